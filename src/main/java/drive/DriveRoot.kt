package drive

/**
 * Where the Drive client sends its calls. The system property "drive.root_url" sets it; without it, the Drive
 * stand-in server (stubs/driveserver) is looked for on this machine.
 */
object DriveRoot {
    const val ROOT_URL_PROPERTY = "drive.root_url"
    private const val LOCAL_ROOT_URL = "http://127.0.0.1:7001/"

    val rootUrl: String
        get() = System.getProperty(ROOT_URL_PROPERTY) ?: LOCAL_ROOT_URL
}

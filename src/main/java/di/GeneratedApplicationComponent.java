package di;

/**
 * Hilt's generated injector type for BaseApplication: the application component implements it,
 * and BaseApplication casts its component to this type before injecting itself.
 */
public interface GeneratedApplicationComponent {
}

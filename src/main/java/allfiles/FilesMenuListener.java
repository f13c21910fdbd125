/*
 * Single-method callback that receives one boolean, named show, for a files menu.
 */
package allfiles;

public interface FilesMenuListener {
    void showFilesMenu(boolean show);
}

/*
 * Supplies AllFilesViewModel's fully qualified class name as a string key.
 */
package allfiles;

public abstract class AllFilesViewModelKey {
  public static String provide() {
    return "com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel";
  }
}

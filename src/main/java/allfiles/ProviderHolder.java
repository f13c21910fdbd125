/*
 * Holds the single shared ClassNameFactory that ClassNameFactory.create returns.
 */
package allfiles;

public abstract class ProviderHolder {
  static final ClassNameFactory INSTANCE = new ClassNameFactory();
}

/*
 * Holds the single ViewModelNameFactory instance, created when this class first loads.
 */
package app.favorites;

public abstract class ViewModelNameHolder {

    static final ViewModelNameFactory INSTANCE = new ViewModelNameFactory();
}

/*
 * Holds no members; its private constructor prevents instantiation.
 */
package jp.wasabeef.richeditor;

public final class EditorConstants
{
    /**
     * private constructor
     */
    private EditorConstants(){}
}

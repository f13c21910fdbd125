/*
 * Receives editor events from the JavaScript bridge: node details, tags at the cursor, and
 * processing-box messages.
 */
package jp.wasabeef.richeditor;

public interface EditorCallback
{
    void onNodeInfo(String nodeType, String link,String alt,String image, String rgbTextColor,String dir, String tableStyle, String innerHTML);

    void getTagAroundCursor(String[] tagsAroundCursor, String link);

    void showHideProcessingBox(String getMsg);
}

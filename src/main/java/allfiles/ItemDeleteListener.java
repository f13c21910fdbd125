/*
 * Single-method callback that hands a list of RecentModel entries to its implementer.
 */
package allfiles;

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;

import java.util.List;

public interface ItemDeleteListener {
    void itemTodelete(List<RecentModel> list);
}

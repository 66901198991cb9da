// Stand-in for androidx.databinding:viewbinding (served only by Google's repository, not here): the interface the
// app's generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}

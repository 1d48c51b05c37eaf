/*
 * Thin bridges to View's content-receiving calls that convert between ReceivedContent and platform
 * ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static ReceivedContent performReceiveContent(View view, ReceivedContent content) {
        ContentInfo info = content.impl.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo result = view.performReceiveContent(info);
        // A null result from performReceiveContent means the view consumed all the content.
        if (result == null) {
            return null;
        }
        // If the view hands back the same ContentInfo it received, the original wrapper is
        // returned rather than a new one.
        return result == info ? content : new ReceivedContent(new PlatformContentInfo(result));
    }

    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}

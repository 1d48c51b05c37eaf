/*
 * Lets an input method hand rich content such as an image straight to a view. commitContent
 * unwraps the InputContentInfo and, when the read-permission flag is set, requests that permission
 * and copies the options into a new bundle carrying the info. It then builds a ClipData from the
 * content's description and URI and wraps it in a platform-specific payload. It passes the payload
 * to ContentReceiver, and falls back to the wrapped connection's own commitContent when permission
 * fails or the content is not consumed.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper extends InputConnectionWrapper {
    public final ContentHolder callback;

    public InputContentWrapper(InputConnection inputConnection,
                               ContentHolder listener) {
        // false makes the wrapper non-mutable, so the wrapped connection cannot be replaced later.
        super(inputConnection, false);

        callback = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
                                       Bundle opts) {
        ImeAwareBase compat =
                inputContentInfo == null ? null : new ImeAwareBase(new ImeAwareBase(inputContentInfo));
        ContentView view = (ContentView) callback.view;

        Bundle resolvedOpts = opts;
        if ((flags & INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfo) ((ImeAwareBase) compat.inner).inner).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request throws, the content is not delivered to the view; the
                // call goes to the wrapped connection unchanged.
                return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo localInfo = (InputContentInfo) ((ImeAwareBase) compat.inner).inner;
            if (resolvedOpts == null) {
                resolvedOpts = new Bundle();
            } else {
                // Copying the caller's bundle before adding the info key leaves the IME's original
                // options untouched.
                resolvedOpts = new Bundle(resolvedOpts);
            }
            resolvedOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", localInfo);
        }

        InputContentInfo localInfo = (InputContentInfo) ((ImeAwareBase) compat.inner).inner;
        ClipData clip = new ClipData(localInfo.getDescription(), new ClipData.Item(localInfo.getContentUri()));
        PayloadBuilder builder;
        // API 31 and later use one builder type and older releases the other; both receive the
        // same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PayloadBuilderApi31(clip, 2);
        } else {
            PayloadBuilderLegacy legacyBuilder = new PayloadBuilderLegacy();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(localInfo.getLinkUri());
        builder.setExtras(resolvedOpts);
        // A null return from performReceiveContent means the receiver used all of the payload, so
        // the commit is reported as handled.
        if (ContentReceiver.performReceiveContent(view, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}

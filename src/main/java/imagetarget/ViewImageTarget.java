package imagetarget;

import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * A Glide target that takes a loaded file for a view: the subclass gets the file in
 * onResourceReady(Object) and the clearing in onLoadCleared.
 */
public abstract class ViewImageTarget extends CustomTarget<File> {
    public final View view;

    public ViewImageTarget(View view) {
        this.view = view;
    }

    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(File resource, Transition<? super File> transition) {
        onResourceReady((Object) resource);
    }
}

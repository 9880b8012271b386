/*
 * Static view helpers that share state set up by init: the screen density used for dp conversion
 * and an app context. Images come either straight from assets or through ImageLoader, whose
 * results go to imageCallback. The remaining helpers animate views, select spinner items and
 * detach views.
 */
package com.aldevio.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Adapter;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageView;
import android.widget.Spinner;

import com.aldevio.core.BaseApplication;
import com.aldevio.core.StringUtils;

import java.io.InputStream;

public class ViewUtils {
    /**
     * Zero until init runs, so dpToPx returns 0 before then.
     */
    static float density;
    /**
     * Receives ImageLoader results, with the target ImageView carried as the tag.
     */
    static ImageCallback imageCallback = new DefaultImageCallback();

    static Context appContext;

    public static int dpToPx(int dp) {
        // Adds 0.5 before truncating in order to round, e.g. 3 dp at density 1.5 gives (int)(4.5 +
        // 0.5) = 5 px.
        return (int)(dp * density + 0.5f);
    }

    /**
     * Fades from 0.1 alpha to opaque while turning from 270 to 360 degrees around the view's
     * top-left corner, both over one second with the set's shared interpolator.
     */
    private static AnimationSet createEntryAnimation() {

        AnimationSet animationSet = new AnimationSet(true);
        Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        animationSet.addAnimation(alphaAnimation);
        Animation rotateAnimation = new RotateAnimation(270, 360);
        animationSet.addAnimation(rotateAnimation);
        animationSet.setDuration(1000);
        return animationSet;
    }

    public static Boolean setAssetImage(ImageView target, String path) {
        Boolean loaded = false;
        // A null view, or a path StringUtils.isEmpty rejects, returns false without touching the
        // view.
        if(target == null || StringUtils.isEmpty(path)) {
            return loaded;
        }

        try {
            AssetManager assets = BaseApplication.context.getAssets();
            InputStream istr = assets.open(path);
            if(istr != null) {
                // Drawable.createFromStream can return null for data it cannot decode; the view
                // then keeps its image and false is returned.
                Drawable drawable = Drawable.createFromStream(istr, null);
                if(drawable != null) {
                    target.setImageDrawable(drawable);
                    loaded = true;
                }
                istr.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return loaded;


    }

    public static void setTranslucentStatusBar(Activity activity) {
        // Below KitKat the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void init(Context ctx) {
        appContext = ctx;
        // A null context falls back to the system resources, so density still gets a value.
        Resources resources = null == ctx ? Resources.getSystem() : ctx.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        density = displayMetrics.density;
    }

    public static void startEntryAnimation(View target) {

        target.startAnimation(createEntryAnimation());
    }

    public static void selectItem(Spinner spinner, int index) {
        if (spinner == null || index < 0) {
            return;
        }

        Adapter adapter = spinner.getAdapter();
        // An index at or past the adapter's count is ignored.
        if (adapter == null || adapter.getCount() <= index) {
            return;
        }

        spinner.setSelection(index, true);
        OnItemSelectedListener itemSelectedListener = spinner.getOnItemSelectedListener();
        if (itemSelectedListener != null) {
            // The listener is called directly with a null view and id 0, so it runs even when the
            // index was already selected; listeners must accept a null view.
            itemSelectedListener.onItemSelected(spinner, null, index, 0);
        }
    }

    public static Boolean loadImageUrl(ImageView view, String path) {
        Boolean requested = false;
        if(view != null && !StringUtils.isEmpty(path) ) {
            try {
                // The old image is cleared so it is not shown while the new one loads.
                view.setImageDrawable(null);
                ImageLoader.getInstance().loadImage(path, imageCallback, view);
                // True means the request was made, not that an image was loaded.
                requested = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return requested;
    }

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        // A detached view is left alone; an attached one must have a ViewGroup parent.
        if (parent != null) {
            ((ViewGroup)parent).removeView(view);
        }
    }

}

/*
 * Loads an image address into a view with Glide, which ties the request to that view's lifecycle.
 */
package image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * <p>图片加载</p>
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}

/*
 * Looks up resource ids by name at run time: each typed fetch method passes its fixed type string
 * and the name to fetchResource, which resolves them against the calling context's own package.
 */
package com.nordaria.sw.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resource util
 */
public class ResourceUtils {

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_ATTR = "attr";

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_COLOR = "color";

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_DIMEN = "dimen";

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_STYLE = "style";

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_ID = "id";

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_ANIM = "anim";

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_DRAWABLE = "drawable";

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_LAYOUT = "layout";

    /**
     * Resource type
     */
    private static final String RESOURCE_TYPE_STRING = "string";

    /**************************** fetch apis begin **************************/
    /**
     * fetch attr resource
     */
    public static int fetchAttr(Context context, String resName) {
        return fetchResource(context, RESOURCE_TYPE_ATTR, resName);
    }

    /**
     * fetch color
     */
    public static int fetchColor(Context context, String resName) {
        return fetchResource(context, RESOURCE_TYPE_COLOR, resName);
    }

    /**
     * fetch dimen
     */
    public static int fetchDimen(Context context, String resName) {
        return fetchResource(context, RESOURCE_TYPE_DIMEN, resName);
    }

    /**
     * fetch style
     */
    public static int fetchStyle(Context context, String resName) {
        return fetchResource(context, RESOURCE_TYPE_STYLE, resName);
    }

    /**
     * fetch id
     */
    public static int fetchId(Context context, String resName) {
        // Gives ids declared in layouts or id resources, usable with findViewById.
        return fetchResource(context, RESOURCE_TYPE_ID, resName);
    }

    /**
     * fetch anim
     */
    public static int fetchAnim(Context context, String resName) {
        return fetchResource(context, RESOURCE_TYPE_ANIM, resName);
    }

    /**
     * fetch drawable
     */
    public static int fetchDrawable(Context context, String resName) {
        // Gives the drawable id, for use where a drawable resource id is expected.
        return fetchResource(context, RESOURCE_TYPE_DRAWABLE, resName);
    }

    /**
     * fetch layout
     */
    public static int fetchLayout(Context context, String resName) {
        return fetchResource(context, RESOURCE_TYPE_LAYOUT, resName);
    }

    /**
     * fetch string
     */
    public static int fetchString(Context context, String resName) {
        // Returns the string resource's id, not its text; pass the id to getString to obtain the
        // text.
        return fetchResource(context, RESOURCE_TYPE_STRING, resName);
    }

    /**************************** fetchresource api begin ********************/
    /**
     * fetch a resource id by type and name
     *
     * @return resource id , -1 is failed
     */
    public static int fetchResource(Context context, String resType, String resName) {
        // -1 is returned only for a null context. Resources.getIdentifier itself returns 0 when no
        // resource of that type and name exists, so a missing name yields 0 rather than -1.
        int id = -1;
        if (null == context) {
            LogUtils.e("fetch Resource shouldn't be null!");
        } else {
            Resources resources = context.getResources();
            // Every lookup logs the requested name under the Resource tag when logging is enabled.
            LogUtils.d("Resource", resName);
            // Searches only this context's package; for example, fetchColor(ctx, "primary") looks
            // up color/primary in ctx's package.
            id = resources.getIdentifier(resName, resType, context.getPackageName());
        }

        return id;
    }
}

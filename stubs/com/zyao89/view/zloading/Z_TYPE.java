// Stand-in for ZLoading's Z_TYPE (com.zyao89.view.zloading), not served here: the animation
// kinds the app names; the stand-ins show a plain spinner for each.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    ROTATE_CIRCLE
}

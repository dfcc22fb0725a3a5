/*
 * The two directions ScaleAnimation can run: grow in or shrink out.
 */
package com.nordalix.PanelApps.util

enum class ScaleMode {
    IN, OUT
}

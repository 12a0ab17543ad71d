/*
 * An empty interface with no methods; implementing it adds no behavior.
 */
package com.elneRa.wastickerapps.muslimProStickers.utils;

public interface ReplaceFragment {
}

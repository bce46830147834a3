/* Stand-in for LitePal (not served). Nothing is stored yet, so save() returns false. */
package org.litepal.crud;

public class LitePalSupport {

    public boolean save() {
        return false;
    }
}

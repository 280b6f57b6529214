/*
 * Holds two nullable Boolean flags, both null until assigned.
 */
package app.settings;

public class FlagHolder {

    /**
     * 标记之一
     */
    Boolean flagOne = null;
    /**
     * 标记之二
     */
    Boolean flagTwo = null;

}

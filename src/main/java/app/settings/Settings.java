/*
 * Holds one Settings object, created when the class loads; every caller of getInstance reads and
 * writes the same enabled flag, which starts false.
 */
package app.settings;

/**
 * The app's one settings instance, shared by every FlagBuilder.
 */
public class Settings {

    private static final Settings INSTANCE = new Settings();

    private boolean enabled;

    public static Settings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

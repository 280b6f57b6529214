/*
 * Forwards setEnabled to the Settings singleton and returns itself for chaining.
 */
package app.settings;

public class FlagBuilder {
	
	public FlagBuilder setEnabled( boolean enabled) {
		Settings.getInstance().setEnabled(enabled);
		return this;
	}
	
}

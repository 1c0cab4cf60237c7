// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	/** True when this class or a superclass is annotated @Cancelable. */
	public boolean isCancelable() {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(Cancelable.class)) {
				return true;
			}
		}
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new IllegalArgumentException(getClass().getName() + " is not cancelable");
		}
		canceled = cancel;
	}
}

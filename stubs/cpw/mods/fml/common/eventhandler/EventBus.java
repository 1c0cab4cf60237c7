// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Calls the @SubscribeEvent methods of registered objects for each posted event they take. */
public class EventBus {
	private static final class Handler {
		final Object target;
		final Method method;
		final Class<?> type;
		final SubscribeEvent info;

		Handler(Object target, Method method, SubscribeEvent info) {
			this.target = target;
			this.method = method;
			this.type = method.getParameterTypes()[0];
			this.info = info;
		}
	}

	// Replaced, never changed in place, so a handler may register or unregister during a post.
	private volatile List<Handler> handlers = new ArrayList<Handler>();

	public synchronized void register(Object target) {
		for (Handler h : handlers) {
			if (h.target == target) {
				return;
			}
		}
		List<Handler> next = new ArrayList<Handler>(handlers);
		for (Method m : target.getClass().getMethods()) {
			SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
			Class<?>[] params = m.getParameterTypes();
			if (info != null && params.length == 1 && Event.class.isAssignableFrom(params[0])) {
				m.setAccessible(true);
				next.add(new Handler(target, m, info));
			}
		}
		// Stable sort: equal priorities keep registration order.
		Collections.sort(next, new Comparator<Handler>() {
			@Override
			public int compare(Handler a, Handler b) {
				return a.info.priority().compareTo(b.info.priority());
			}
		});
		handlers = next;
	}

	public synchronized void unregister(Object target) {
		List<Handler> next = new ArrayList<Handler>();
		for (Handler h : handlers) {
			if (h.target != target) {
				next.add(h);
			}
		}
		handlers = next;
	}

	/** Returns true when the event was cancelled. */
	public boolean post(Event event) {
		for (Handler h : handlers) {
			if (h.type.isInstance(event) && (!event.isCanceled() || h.info.receiveCanceled())) {
				try {
					h.method.invoke(h.target, event);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof RuntimeException) throw (RuntimeException) cause;
					if (cause instanceof Error) throw (Error) cause;
					throw new RuntimeException(cause);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	/** Stand-in only: drops every handler (used when the loader loads again). */
	public synchronized void clear() {
		handlers = new ArrayList<Handler>();
	}
}

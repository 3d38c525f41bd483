// Stand-in for Bukkit's PluginManager: the plugins present by name, and the listeners' @EventHandler methods, which
// each event reaches when their parameter takes it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    // Other plugins that are present but not run here are kept by name only
    public final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();

    public boolean isPluginEnabled(String name) {
        return plugins.containsKey(name);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class))
                handlers.add(new Object[] {listener, method});
    }

    public void callEvent(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event))
                continue;
            try {
                method.invoke(handler[0], event);
            } catch (ReflectiveOperationException ex) {
                // A handler's exception stops the event here; Bukkit logs it and calls the
                // remaining handlers.
                throw new RuntimeException("Could not pass " + event.getClass().getSimpleName() + " to " + handler[0], ex);
            }
        }
    }
}

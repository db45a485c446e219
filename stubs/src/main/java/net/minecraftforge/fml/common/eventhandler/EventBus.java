// Stand-in for Forge 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    // Keeps each @SubscribeEvent method of the target.
    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class))
            {
                this.targets.add(target);
                this.methods.add(method);
            }
        }
    }

    // Calls each kept method whose parameter type matches the event.
    public void post(Event event)
    {
        // Calls in registration order; Forge orders by priority and returns whether cancelled.
        for (int i = 0; i < this.methods.size(); ++i)
        {
            if (this.methods.get(i).getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    this.methods.get(i).invoke(this.targets.get(i), event);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}

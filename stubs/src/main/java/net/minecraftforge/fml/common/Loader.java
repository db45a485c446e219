// Stand-in for Forge 1.12.2 (stubs/): only what the mod and its host call, done plainly.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader
{
    // The mod ids the host has loaded.
    public static final Set<String> LOADED_MODS = new HashSet<String>();

    public static boolean isModLoaded(String modname)
    {
        return LOADED_MODS.contains(modname);
    }

    // The host's part: constructs the @Mod class, fills its instance and proxy for the side, then runs its lifecycle.
    public static Object loadMod(Class<?> modClass, Side side) throws ReflectiveOperationException
    {
        Object mod = modClass.newInstance();

        for (Field field : modClass.getDeclaredFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);

            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(null, mod);
            }
            else if (proxy != null)
            {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        LOADED_MODS.add(modClass.getAnnotation(Mod.class).modid());

        // Only pre-init and init are sent; Forge also sends post-init and later events.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()})
        {
            for (Method method : modClass.getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }
}

/*
 * Declares the mod to Forge under the id, name and version below and passes Forge's pre-init and
 * init events straight on to a proxy chosen by side. Forge fills instance and proxy before either
 * handler runs. When loaded on the server, as the tests and the example do, proxy is a
 * ServerProxy, which the registration test checks. On the client it is CommonProxy itself, so each
 * phase's work lives in the proxy and not here.
 */
package com.garberen.organiccreepers;

import com.garberen.organiccreepers.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = OrganicCreepers.MODID, name = OrganicCreepers.NAME, version = OrganicCreepers.VERSION)
public class OrganicCreepers
{
    public static final String MODID = "organiccreepers";
    public static final String NAME = "Organic Creepers";
    public static final String VERSION = "1.0";

    @Mod.Instance(MODID)
    public static OrganicCreepers instance;

    @SidedProxy(clientSide = "com.garberen.organiccreepers.proxy.CommonProxy", serverSide = "com.garberen.organiccreepers.proxy.ServerProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.init(event);
    }
}

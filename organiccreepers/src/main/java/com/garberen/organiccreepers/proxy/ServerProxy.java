/*
 * Server-side proxy that adds nothing and inherits CommonProxy unchanged.
 */
package com.garberen.organiccreepers.proxy;

public class ServerProxy extends CommonProxy {

}

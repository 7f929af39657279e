// Stand-in for Fabric Loader's @Environment; the stand-in loader strips nothing by it.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}

/*
 * Registers two sound events under the mod's namespace when this class's static fields initialize.
 * initialize() only logs, but calling it loads the class and so performs both registrations.
 */
package com.lanvarel.goober.sound;

import com.lanvarel.goober.Azurite;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class ModSounds {

    /**
     * The private constructor stops instances; the class is used only through its static members.
     */
    private ModSounds(){}

    public static final class_3414 ITEM_AZURITE_TUNING_FORK = registerSoundEvent("azurite_tuning_fork");
    public static final class_3414 ITEM_AZURITE_GREATSWORD_BLOODLUST_ENRAGE = registerSoundEvent("bloodlust_enrage");

    /**
     * Builds one id from MOD_ID and name and uses it both for the new class_3414 and as its
     * registry key in field_11156. It returns the registered object.
     */
    private static class_3414 registerSoundEvent(String name){
        class_2960 id = new class_2960(Azurite.MOD_ID, name);
        return class_2378.method_10230(class_2378.field_11156, id, new class_3414(id));
    }

    public static void initialize(){
        Azurite.LOGGER.info("Registering azurite Sounds");
    }
}

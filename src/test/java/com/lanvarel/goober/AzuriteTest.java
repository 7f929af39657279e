package com.lanvarel.goober;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs with the stand-in loader as agent on the client side, as the build starts the tests.
 */
class AzuriteTest {
    @BeforeAll
    static void boot() throws Exception {
        StandInLoader.main(new String[0]);
    }

    private static class_2960 id(String path) {
        return new class_2960("azurite", path);
    }

    @Test
    void clientStartRegistersEverything() {
        for (String item : new String[] {"raw_azurite", "azurite_crystal", "azurite_tuning_fork", "azurite_greatsword",
                "ancient_blade_shards", "warden_bone"}) {
            assertTrue(class_2378.field_11142.get(id(item)) != null, item);
        }
        class_2248 ore = class_2378.field_11146.get(id("azurite_ore"));
        class_2248 deepslate = class_2378.field_11146.get(id("deepslate_azurite_ore"));
        assertEquals(2.5f, ore.settings.hardness);
        assertEquals(4f, deepslate.settings.hardness);
        assertTrue(ore.settings.toolRequired && deepslate.settings.toolRequired);
        assertEquals(ore, ((class_1747) class_2378.field_11142.get(id("azurite_ore"))).method_7711());
        assertEquals(deepslate, ((class_1747) class_2378.field_11142.get(id("deepslate_azurite_ore"))).method_7711());
        assertTrue(class_2378.field_11160.get(id("bloodlust")) != null);
        assertTrue(class_2378.field_11156.get(id("azurite_tuning_fork")) != null);
        assertTrue(class_2378.field_11156.get(id("bloodlust_enrage")) != null);
        assertTrue(StandInLoader.itemRenderer != null && StandInLoader.heldItemRenderer != null);
    }

    @Test
    void serverStartLogsAndLoads() throws Exception {
        Process server = new ProcessBuilder("java", "-javaagent:" + System.getProperty("stubs.jar") + "=server",
                "-cp", System.getProperty("java.class.path"), StandInLoader.class.getName()).redirectErrorStream(true).start();
        String log = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, server.waitFor(), log);
        for (String line : new String[] {"Registering azurite Sounds", "Registering ModBlocks for azurite",
                "Registering Enchantments for azurite", "Azurite has loaded"}) {
            assertTrue(log.contains(line), log);
        }
    }
}

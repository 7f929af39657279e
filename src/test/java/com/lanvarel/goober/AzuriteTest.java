/*
 * Drives the azurite mod through its registries, items, enchantment and block logic against the
 * game classes on the test classpath. boot starts the mod once and looks up the registered items,
 * blocks and enchantment by id into static fields that every test reads. The greatsword keeps its
 * charge and rage in the stack's NBT under "charge" and "rage", and most tests seed those keys
 * directly before attacking, ticking or using the item. One test starts a separate JVM with the
 * agent argument server to check the server-side start and its log.
 */
package com.lanvarel.goober;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import com.lanvarel.goober.item.AzuriteGreatSwordItem;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5819;
import net.minecraft.class_7126;
import net.minecraft.class_809;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs with the stand-in loader as agent on the client side, as the build starts the tests.
 */
class AzuriteTest {
    /**
     * Shared by every test, so attackCooldownProgress keeps whatever the last attack in any test
     * wrote; only attackRecordsCooldownOfGreatswordOnly asserts on it, after setting it itself.
     */
    static AzuriteGreatSwordItem sword;
    static class_1792 fork, oreItem, crystal;
    static class_2248 ore, deepslateOre;
    static class_1887 bloodlust;
    /**
     * These are instance fields, and JUnit's default lifecycle creates one test instance per
     * method, so each test starts with a new world, player and target.
     */
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);
    final class_1309 target = new class_1309(world);

    @BeforeAll
    static void boot() throws Exception {
        // Only the client side runs the client entrypoints and creates itemRenderer, which
        // flatModelInGuiGroundAndFixed needs. Any later call returns at once because of the
        // started flag.
        StandInLoader.main(new String[0]);
        // The cast throws ClassCastException if this id is registered to an item of another type,
        // which fails every test here before any of them runs.
        sword = (AzuriteGreatSwordItem) class_2378.field_11142.get(new class_2960("azurite", "azurite_greatsword"));
        fork = class_2378.field_11142.get(new class_2960("azurite", "azurite_tuning_fork"));
        oreItem = class_2378.field_11142.get(new class_2960("azurite", "azurite_ore"));
        crystal = class_2378.field_11142.get(new class_2960("azurite", "azurite_crystal"));
        ore = class_2378.field_11146.get(new class_2960("azurite", "azurite_ore"));
        deepslateOre = class_2378.field_11146.get(new class_2960("azurite", "deepslate_azurite_ore"));
        bloodlust = class_2378.field_11160.get(new class_2960("azurite", "bloodlust"));
    }

    @Test
    void clientStartRegistersEverything() {
        // These four ids have no static field, so only their presence is checked;
        // deepslate_azurite_ore is looked up here as an item, while boot fetches it as a block.
        for (String item : new String[] {"raw_azurite", "ancient_blade_shards", "warden_bone", "deepslate_azurite_ore"}) {
            assertTrue(class_2378.field_11142.get(new class_2960("azurite", item)) != null, item);
        }
        assertTrue(sword != null && fork != null && crystal != null && bloodlust != null);
        // The expected values are those the mod passes to strength, which sets hardness and
        // resistance to the same number.
        assertEquals(2.5f, ore.settings.hardness);
        assertEquals(4f, deepslateOre.settings.hardness);
        assertTrue(ore.settings.toolRequired && deepslateOre.settings.toolRequired);
        // Each ore's item is expected to return its own block from method_7711, not the other
        // ore's.
        assertEquals(ore, ((class_1747) oreItem).method_7711());
        assertEquals(deepslateOre, ((class_1747) class_2378.field_11142.get(new class_2960("azurite", "deepslate_azurite_ore"))).method_7711());
        // Both sound ids must exist in field_11156, because later tests compare the played sounds
        // against these same ids.
        assertTrue(class_2378.field_11156.get(new class_2960("azurite", "azurite_tuning_fork")) != null);
        assertTrue(class_2378.field_11156.get(new class_2960("azurite", "bloodlust_enrage")) != null);
    }

    @Test
    void serverStartLogsAndLoads() throws Exception {
        // A new JVM is needed because this one already ran premain for the client side, and main
        // would return at once on the started flag. The child gets the same classpath and the jar
        // named by the stubs.jar property, with =server as the agent argument.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-javaagent:" + System.getProperty("stubs.jar") + "=server",
                "-cp", System.getProperty("java.class.path"), StandInLoader.class.getName()).redirectErrorStream(true).start();
        // The whole output is read to end of stream before waitFor, so a child that writes a lot
        // cannot block on a full pipe. Merging stderr puts any stack trace printed by the agent's
        // transformer into the failure message.
        String log = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, server.waitFor(), log);
        // The check is on exact substrings, so changing the wording of any of these log messages
        // breaks this test.
        for (String line : new String[] {"Registering azurite Sounds", "Registering ModBlocks for azurite",
                "Registering Enchantments for azurite", "Azurite has loaded"}) {
            assertTrue(log.contains(line), log);
        }
    }

    @Test
    void attackRecordsCooldownOfGreatswordOnly() {
        player.setStackInHand(class_1268.field_5808, new class_1799(sword));
        player.tick(); // the inventory tick gives the stack its NBT before any hit, as in the game
        // 40 ticks is at or past a full cooldown, so the recorded progress is expected to be
        // exactly 1.
        player.lastAttackedTicks = 40;
        player.attack(target);
        assertEquals(1f, sword.attackCooldownProgress);
        player.lastAttackedTicks = 10;
        player.attack(target);
        // Expected progress is (10 + 0.5) / (20 / 0.6) = 10.5 / 33.33, about 0.315.
        assertEquals(10.5f / (20 / 0.6f), sword.attackCooldownProgress, 1e-5f);
        // With the crystal in hand, even a full-cooldown attack must leave the sword's recorded
        // value unchanged from the previous hit.
        player.setStackInHand(class_1268.field_5808, new class_1799(crystal));
        player.lastAttackedTicks = 40;
        player.attack(target);
        assertEquals(10.5f / (20 / 0.6f), sword.attackCooldownProgress, 1e-5f);
        // The attack callback as a whole must return PASS here, so no listener cancels the attack;
        // the null hit result is accepted.
        assertEquals(class_1269.field_5811, AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, null));
    }

    @Test
    void greatswordHitAtFullCooldownBuildsChargeAndBonusDamage() {
        class_1799 stack = new class_1799(sword);
        player.setStackInHand(class_1268.field_5808, stack);
        player.tick();
        player.lastAttackedTicks = 40;
        // The target starts at 20 health.
        player.attack(target);
        // A full-cooldown hit starting from no charge is expected to leave a charge of 225.
        assertEquals(225, stack.method_7948().method_10550("charge"));
        // The charge bonus 225 / 65 is 3.46 as a fraction; the expected health of 12 takes it
        // truncated to 3.
        assertEquals(20 - 5 - 3, target.method_6032()); // 5 from the hit, 225 / 65 from the charge
    }

    @Test
    void hitChargeDependsOnCooldownAndAttacker() {
        // Each row is {lastAttackedTicks, starting charge, expected charge}. 26 ticks from 0 gives
        // 130 and 10 ticks gives nothing. 40 ticks from 700 gives 800 rather than 700 + 225 = 925,
        // so charge is expected to stop at 800.
        int[][] ticksChargeExpected = {{26, 0, 130}, {10, 0, 0}, {40, 700, 800}};
        for (int[] hit : ticksChargeExpected) {
            class_1799 stack = new class_1799(sword);
            // method_7948 creates the NBT here, so these hits need no player.tick() first, unlike
            // the earlier tests.
            stack.method_7948().method_10569("charge", hit[1]);
            player.setStackInHand(class_1268.field_5808, stack);
            player.lastAttackedTicks = hit[0];
            player.attack(target);
            assertEquals(hit[2], stack.method_7948().method_10550("charge"));
        }
        class_1799 stack = new class_1799(sword);
        stack.method_7948();
        // The attacker is a plain class_1309 rather than the player, and is expected to give 200
        // charge instead of the 225 of the player's full-cooldown hit.
        sword.method_7873(stack, target, new class_1309(world));
        assertEquals(200, stack.method_7948().method_10550("charge"));
    }

    @Test
    void rageHitHealsAttackerAndHurtsTarget() {
        // Each row is {health before, health after}: 10 becomes 13 and 18 becomes 20, so the
        // expected heal is 3, but health stops at 20.
        float[][] healthBeforeAfter = {{10, 13}, {18, 20}};
        for (float[] health : healthBeforeAfter) {
            // A new target per row makes each row's expected 20 - 5 - 10 = 5 start from full
            // health; the 10 is the extra damage expected from a rage hit.
            class_1309 target = new class_1309(world);
            class_1799 stack = new class_1799(sword);
            stack.enchantments.put(bloodlust, 1);
            stack.method_7948().method_10556("rage", true);
            player.setStackInHand(class_1268.field_5808, stack);
            player.method_6033(health[0]);
            player.lastAttackedTicks = 40;
            player.attack(target);
            assertEquals(health[1], player.method_6032());
            assertEquals(20 - 5 - 10, target.method_6032());
        }
    }

    @Test
    void chargeDrainsEachTick() {
        // Two swords, one in each hand, each start at 500 and are expected to reach 399 after 100
        // ticks: both hands drain, and 101 is lost in 100 ticks.
        class_1799 stack = new class_1799(sword), offHand = new class_1799(sword);
        stack.method_7948().method_10569("charge", 500);
        offHand.method_7948().method_10569("charge", 500);
        player.setStackInHand(class_1268.field_5808, stack);
        player.setStackInHand(class_1268.field_5810, offHand);
        for (int tick = 0; tick < 100; tick++) player.tick();
        assertEquals(399, stack.method_7948().method_10550("charge"));
        assertEquals(399, offHand.method_7948().method_10550("charge"));
    }

    @Test
    void rageEndsAtZeroAndChargeStaysInRange() {
        // Each row is {charge, rage (1 = on), ticks, expected charge}. Rage with 3 charge reaches
        // 0 in 3 ticks. 900 is brought to 800 after one tick, and -5 is raised to 0. In every row
        // rage must end false.
        int[][] chargeRageTicksExpected = {{3, 1, 3, 0}, {900, 0, 1, 800}, {-5, 0, 1, 0}};
        for (int[] drain : chargeRageTicksExpected) {
            class_1799 stack = new class_1799(sword);
            stack.enchantments.put(bloodlust, 1);
            stack.method_7948().method_10569("charge", drain[0]);
            stack.method_7948().method_10556("rage", drain[1] == 1);
            player.setStackInHand(class_1268.field_5808, stack);
            for (int tick = 0; tick < drain[2]; tick++) player.tick();
            assertEquals(drain[3], stack.method_7948().method_10550("charge"));
            assertFalse(stack.method_7948().method_10577("rage"));
        }
    }

    @Test
    void useStartsRageOnlyWithBloodlustAndFullCharge() {
        class_1799 stack = new class_1799(sword);
        stack.enchantments.put(bloodlust, 1);
        stack.method_7948().method_10569("charge", 800);
        player.setStackInHand(class_1268.field_5808, stack);
        // Success needs bloodlust, a charge of 800 and no rage already active. It sets rage and
        // plays bloodlust_enrage.
        assertEquals(class_1269.field_5812, sword.method_7836(world, player, class_1268.field_5808).result());
        assertTrue(stack.method_7948().method_10577("rage"));
        assertEquals(new class_2960("azurite", "bloodlust_enrage"), world.sounds.get(0).sound().id());
        // Using the sword again while enraged passes, and so do 799 charge and a sword without the
        // enchantment.
        assertEquals(class_1269.field_5811, sword.method_7836(world, player, class_1268.field_5808).result());
        stack.method_7948().method_10556("rage", false);
        stack.method_7948().method_10569("charge", 799);
        assertEquals(class_1269.field_5811, sword.method_7836(world, player, class_1268.field_5808).result());
        stack.enchantments.clear();
        stack.method_7948().method_10569("charge", 800);
        assertEquals(class_1269.field_5811, sword.method_7836(world, player, class_1268.field_5808).result());
        // A single recorded sound shows that none of the passing uses played anything.
        assertEquals(1, world.sounds.size());
    }

    @Test
    void chargeBar() {
        class_1792 item = sword;
        class_1799 stack = new class_1799(item);
        stack.method_7948().method_10569("charge", 45);
        // At 45 charge the bar is expected to be hidden; at 46 it is shown.
        assertFalse(item.method_31567(stack));
        stack.method_7948().method_10569("charge", 46);
        assertTrue(item.method_31567(stack));
        stack.method_7948().method_10569("charge", 400);
        // Half of the 800 full charge is expected to give a bar step of 7.
        assertEquals(7, item.method_31569(stack));
        assertEquals(0xFF34D5EB, item.method_31571(stack));
        stack.enchantments.put(bloodlust, 1);
        // Adding bloodlust, with charge unchanged, is expected to switch the bar colour from
        // 0xFF34D5EB to 0xFFFC1C03.
        assertEquals(0xFFFC1C03, item.method_31571(stack));
    }

    @Test
    void bloodlustRules() {
        // These are the expectations at level 1. method_8182 gives 25 and method_20742 gives 75.
        // The sword, field_8529 and field_8598 are accepted, but the tuning fork is not.
        assertEquals(1, bloodlust.method_8183());
        assertEquals(25, bloodlust.method_8182(1));
        assertEquals(75, bloodlust.method_20742(1));
        assertFalse(bloodlust.method_8193());
        assertTrue(bloodlust.method_8192(new class_1799(sword)));
        assertTrue(bloodlust.method_8192(new class_1799(class_1802.field_8529)));
        assertTrue(bloodlust.method_8192(new class_1799(class_1802.field_8598)));
        assertFalse(bloodlust.method_8192(new class_1799(fork)));
    }

    @Test
    void damageTakenChargesBloodlustGreatsword() {
        class_1799 stack = new class_1799(sword);
        stack.enchantments.put(bloodlust, 1);
        player.setStackInHand(class_1268.field_5808, stack);
        player.damage(new class_1282("generic"), 1);
        player.damage(new class_1282("generic"), 1);
        // Two back-to-back hits together are expected to yield 175, the same amount as the single
        // hit that comes after 10 ticks.
        assertEquals(175, stack.method_7948().method_10550("charge"));
        for (int tick = 0; tick < 10; tick++) player.tick();
        player.damage(new class_1282("generic"), 1);
        assertEquals(350, stack.method_7948().method_10550("charge"));
    }

    @Test
    void damageTakenLeavesChargeWhenEnragedOrWithoutBloodlust() {
        class_1799 enraged = new class_1799(sword);
        enraged.enchantments.put(bloodlust, 1);
        enraged.method_7948().method_10556("rage", true);
        for (class_1799 stack : new class_1799[] {enraged, new class_1799(sword)}) {
            // Each case gets its own new player.
            class_3222 player = new class_3222(world);
            player.setStackInHand(class_1268.field_5808, stack);
            player.damage(new class_1282("generic"), 1);
            // Neither an enraged bloodlust sword nor a sword without bloodlust may gain charge
            // from damage taken.
            assertEquals(0, stack.method_7948().method_10550("charge"));
        }
    }

    @Test
    void tuningForkSoundsNearestOffHandBlock() {
        class_1799 stack = new class_1799(fork);
        player.setStackInHand(class_1268.field_5808, stack);
        player.setStackInHand(class_1268.field_5810, new class_1799(oreItem));
        // Two matching ores, 3 and 10 blocks from the player's position. The expected pitch and
        // volume of 1.2 belong to the nearer one.
        world.method_8652(new class_2338(3, 0, 0), ore.method_9564(), 3);
        world.method_8652(new class_2338(0, 0, 10), ore.method_9564(), 3);
        assertEquals(class_1269.field_5812, fork.method_7836(world, player, class_1268.field_5808).result());
        class_1937.Sound sound = world.sounds.get(0);
        assertEquals(new class_2960("azurite", "azurite_tuning_fork"), sound.sound().id());
        assertEquals(1.2f, sound.pitch(), 1e-6f);
        assertEquals(1.2f, sound.volume(), 1e-6f);
        // After use, the fork is expected to have a cooldown of 7 in the player's cooldown map,
        // one point of damage and one use stat.
        assertEquals(7, player.method_7357().cooldowns.get(fork));
        assertEquals(1, stack.damage);
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(fork)));
    }

    @Test
    void tuningForkPitchWithoutMatchOrBlockItem() {
        // The only ore is 40 blocks away, and the expected pitch for it is 0.2.
        world.method_8652(new class_2338(40, 0, 0), ore.method_9564(), 3);
        player.setStackInHand(class_1268.field_5810, new class_1799(oreItem));
        fork.method_7836(world, player, class_1268.field_5808);
        player.setStackInHand(class_1268.field_5810, new class_1799(crystal));
        fork.method_7836(world, player, class_1268.field_5808);
        // A crystal in the off hand is not a block item, and it gives a pitch and volume of 1.
        assertEquals(0.2f, world.sounds.get(0).pitch());
        assertEquals(1f, world.sounds.get(1).pitch());
        assertEquals(1f, world.sounds.get(1).volume());
    }

    @Test
    void sculkBloomTurnsDiamondOreIntoAzuriteOre() {
        class_2338 catalyst = new class_2338(0, 64, 0);
        // The catalyst sits at y 64. The neighbours holding field_29029 and field_10442 are
        // expected to become deepslate azurite ore and azurite ore. The neighbour already holding
        // azurite ore stays as it is, and the position no block was set at still reads
        // field_10124.
        world.method_8652(catalyst.method_10074(), class_2246.field_29029.method_9564(), 3);
        world.method_8652(catalyst.method_10078(), class_2246.field_10442.method_9564(), 3);
        world.method_8652(catalyst.method_10067(), ore.method_9564(), 3);
        class_7126.bloom(world, catalyst, null, new class_5819());
        assertEquals(deepslateOre, world.method_8320(catalyst.method_10074()).method_26204());
        assertEquals(ore, world.method_8320(catalyst.method_10078()).method_26204());
        assertEquals(class_2246.field_10124, world.method_8320(catalyst.method_10084()).method_26204());
        assertEquals(ore, world.method_8320(catalyst.method_10067()).method_26204());
        // Two bursts, matching the two converted blocks, are expected at x and z of 0.5 and a y of
        // 65.15, which is 1.15 above the catalyst.
        assertEquals(2, world.particles.size());
        for (class_3218.Particles burst : world.particles) assertEquals(new class_243(0.5, 65.15, 0.5), burst.pos());
    }

    @Test
    void flatModelInGuiGroundAndFixed() {
        class_1087 handed = new class_1087(new class_2960("azurite", "azurite_greatsword"));
        class_4597 drawn = new class_4597();
        for (class_809.class_811 mode : class_809.class_811.values()) {
            // drawn collects one model per render. The sword is expected to keep the passed-in
            // model in the first class_811 value and to use the flat model in the next three.
            StandInLoader.itemRenderer.renderItem(new class_1799(sword), mode, false, new class_4587(), drawn, 0, 0, handed);
        }
        // The crystal, rendered in field_4317, is expected to keep the passed-in model.
        StandInLoader.itemRenderer.renderItem(new class_1799(crystal), class_809.class_811.field_4317, false, new class_4587(), drawn, 0, 0, handed);
        // The model manager bakes this inventory-variant id only if the mod registers it as an
        // extra model and ships models/item/azurite_greatsword_gui.json; otherwise it returns
        // MISSING, and the list comparison fails.
        class_1087 flat = new class_1087(new class_1091("azurite", "azurite_greatsword_gui", "inventory"));
        assertEquals(java.util.List.of(handed, flat, flat, flat, handed), drawn.drawn);
    }
}

// Stand-in for Minecraft 1.19.2's LivingEntity: hands, health, hurt time, damage and a plain tick.
package net.minecraft;

public class class_1309 extends class_1297 {
    public int field_6235;
    public float maxHealth = 20;
    public class_1268 activeHand = class_1268.field_5808;
    private float health = 20;
    private final class_1799[] hands = {new class_1799(class_1802.field_8162), new class_1799(class_1802.field_8162)};

    public class_1309(class_1937 world) { super(world); }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void setStackInHand(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    public class_1268 method_6058() { return activeHand; }

    public float method_6032() { return health; }

    public float method_6063() { return maxHealth; }

    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, maxHealth)); }

    /**
     * Unlike the game, armor, invulnerability and the hurt cooldown are ignored, the full amount
     * is taken, hurt time is set to 10 and true is always returned.
     */
    public boolean damage(class_1282 source, float amount) {
        method_6033(health - amount);
        field_6235 = 10;
        return true;
    }

    // Swinging the hand and the break animation are only shown to players.
    public void method_23667(class_1268 hand, boolean fromServerPlayer) {}

    public void method_20236(class_1268 hand) {}

    public void tick() {
        if (field_6235 > 0) field_6235--;
        for (int slot = 0; slot < hands.length; slot++) {
            hands[slot].method_7909().method_7888(hands[slot], world, this, slot, slot == 0);
        }
    }
}

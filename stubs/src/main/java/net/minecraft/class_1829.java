// Stand-in for Minecraft 1.19.2's SwordItem: attack damage (its own + the material's) and attack speed.
package net.minecraft;

public class class_1829 extends class_1831 {
    public final float attackDamage, attackSpeed;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1793 settings) {
        super(material, settings);
        this.attackDamage = attackDamage + material.method_8028();
        this.attackSpeed = attackSpeed;
    }
}

// Stand-in for the game (Minecraft 1.16.5): the attributes the mod and the host use.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute("generic.max_health", 20, 1, 1024);
    public static final Attribute field_233819_b_ = new Attribute("generic.follow_range", 32, 0, 2048);
    public static final Attribute field_233821_d_ = new Attribute("generic.movement_speed", 0.7, 0, 1024);
    public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 2, 0, 2048);
}

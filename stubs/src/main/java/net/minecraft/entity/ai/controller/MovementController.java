// Stand-in for the game (Minecraft 1.16.5): holds where and how fast a mob wants to move.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected MovementController.Action field_188491_h = Action.WAIT;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        field_75646_b = x;
        field_75647_c = y;
        field_75644_d = z;
        field_75645_e = speed;
        field_188491_h = Action.MOVE_TO;
    }

    /** Turns toward the wanted spot and sets the walking speed (nothing moves: no physics). */
    public void func_75641_c() {
        // Unlike the game's controller, there is no STRAFE or JUMPING action, no stop when already
        // at the spot, and no jump when the spot is higher.
        if (field_188491_h == Action.MOVE_TO) {
            field_188491_h = Action.WAIT;
            double dx = field_75646_b - field_75648_a.func_226277_ct_(), dz = field_75644_d - field_75648_a.func_226281_cx_();
            float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90.0F);
            field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
            field_75648_a.func_191989_p(field_75648_a.func_70689_ay());
        } else {
            field_75648_a.func_191989_p(0.0F);
        }
    }

    protected float func_75639_a(float from, float to, float maxChange) {
        return limit(from, to, maxChange);
    }

    /** Host: from turned toward to by at most maxChange degrees. */
    public float limit(float from, float to, float maxChange) {
        float d = (to - from) % 360.0F;
        if (d >= 180.0F) {
            d -= 360.0F;
        } else if (d < -180.0F) {
            d += 360.0F;
        }
        d = Math.max(-maxChange, Math.min(maxChange, d));
        float r = (from + d) % 360.0F;
        return r < 0 ? r + 360.0F : r;
    }

    public enum Action {
        WAIT, MOVE_TO
    }
}

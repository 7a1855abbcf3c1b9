/*
 * Supplies the mod's client views: entity renderers with fixed textures, a phone menu that either
 * sends requests through Network.sendToServer or opens bank, hack and trading screens, a settings
 * screen, two container screens and the widgets they share. Balances and settings are read from
 * static fields in Data.Client whenever a screen draws or ticks, so the shown values follow those
 * fields. Most screens clear both widget lists at the start of func_231160_c_ before adding
 * widgets, so a repeated call never stacks duplicates. Bank sub-screens hold the Bank that opened
 * them and set it back as the current screen when done.
 */
package brasarel;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.OptionsScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.GameSettingsSlider;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.list.ExtendedList;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeGelLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.SlimeModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.opengl.GL11;

/**
 * Client-side rendering and screens for the brasarel mod: entity renderers, the phone screens,
 * the settings screen and the custom widgets they use.
 */
public class Display {
    /**
     * Each renderer below returns one fixed texture path from its func_110775_a, whatever entity
     * is passed in, and builds a new ResourceLocation on every call.
     */
    static class Character {
        /**
         * Draws the entity with a BipedModel(0) through the biped renderer; the 0.5F passed to
         * super is the shadow size taken by that renderer's constructor.
         */
        static class RenderMusashi extends BipedRenderer<Characters.Musashi, BipedModel<Characters.Musashi>> {
            public RenderMusashi(EntityRendererManager renderManagerIn) {
                super(renderManagerIn, new BipedModel(0), 0.5F);
            }

            public ResourceLocation func_110775_a(Characters.Musashi entity) {
                return new ResourceLocation("brasarel:textures/entity/musashi.png");
            }
        }

        /**
         * Same setup as RenderMusashi; only the texture path differs, so a model or shadow change
         * has to be made in both classes.
         */
        static class RenderKojiro extends BipedRenderer<Characters.Kojiro, BipedModel<Characters.Kojiro>> {
            public RenderKojiro(EntityRendererManager renderManagerIn) {
                super(renderManagerIn, new BipedModel(0), 0.5F);
            }

            public ResourceLocation func_110775_a(Characters.Kojiro entity) {
                return new ResourceLocation("brasarel:textures/entity/kojiro.png");
            }
        }

        /**
         * Renderer for Characters.Monster built on a SlimeModel(16) with a 0.25F shadow size,
         * whose func_225623_a_ draws a block item in the entity's place; func_225620_a_ holds the
         * squish scaling.
         */
        static class RenderMonster extends LivingRenderer<Characters.Monster, SlimeModel<Characters.Monster>> {
            public RenderMonster(EntityRendererManager renderManagerIn) {
                super(renderManagerIn, new SlimeModel(16), 0.25F);
                // The SlimeGelLayer receives this renderer when it is built and is registered
                // once, here in the constructor, through func_177094_a.
                this.func_177094_a(new SlimeGelLayer(this));
            }

            public ResourceLocation func_110775_a(Characters.Monster entity) {
                return new ResourceLocation("brasarel:textures/entity/monster.png");
            }

            /**
             * Draws only an ItemStack of Blocks.field_150486_ae with TransformType.NONE, using the
             * given light and an overlay from func_229117_c_ fed by func_225625_b_(entity,
             * levelTime); super is not called.
             */
            public void func_225623_a_(Characters.Monster entity, float partialTicks, float levelTime, MatrixStack posestack, IRenderTypeBuffer multibuff, int light) {
                    // Every change between this push and the pop on the last line affects only
                    // this item draw; dropping either half would leave the lift and turn applied
                    // to whatever is drawn next with the same MatrixStack.
                    posestack.func_227860_a_();
                    // The lift on y comes before the turn, so the rotation happens about the
                    // lifted point rather than the entity's feet.
                    posestack.func_227861_a_(0, 0.5, 0.0);
                    // Turns the item by the entity's func_70079_am value about
                    // Vector3f.field_229181_d_, so the drawn block follows that angle each frame.
                    posestack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entity.func_70079_am()));
                    Minecraft.func_71410_x().func_175599_af().func_229110_a_(new ItemStack(Blocks.field_150486_ae), ItemCameraTransforms.TransformType.NONE, light, this.func_229117_c_(entity, this.func_225625_b_(entity, levelTime)), posestack, multibuff);
                    posestack.func_227865_b_();
            }

            /**
             * Scales the pose in three steps: a 0.999 shrink on every axis, a 0.001 nudge on y,
             * then size on every axis with x and z shrunk and y stretched in opposite measure by
             * the squish value.
             */
            protected void func_225620_a_(Characters.Monster entity, MatrixStack matrixStack, float partialTicks) {
                matrixStack.func_227862_a_(0.999F, 0.999F, 0.999F);
                matrixStack.func_227861_a_(0.0D, 0.001F, 0.0D);
                float size = entity.getSize();
                // The func_219799_g result from partialTicks, oSquish and squish is divided by
                // size * 0.5 + 1; with size 1 and a result of 0.5 this gives 0.5 / 1.5 = 0.333,
                // and larger sizes divide by more, so big entities squish less.
                float squish = MathHelper.func_219799_g(partialTicks, entity.oSquish, entity.squish) / (size * 0.5F + 1.0F);
                // scale falls as squish rises: squish 0.333 gives 1 / 1.333 = 0.75, squish 0 gives
                // 1, and a negative squish such as -0.333 gives 1.5.
                float scale = 1.0F / (squish + 1.0F);
                // x and z get scale * size and y gets size / scale, so with size 1 and scale 0.75
                // the axes become 0.75, 1.333 and 0.75, narrower and taller; scale 1.5 gives 1.5,
                // 0.667 and 1.5, wider and flatter; scale 1 leaves plain size on all three.
                matrixStack.func_227862_a_(scale * size, 1.0F / scale * size, scale * size);
            }
        }
    }
    /**
     * Groups the mod's screens and their custom widgets: Screens holds the screen classes and the
     * creative tab, Buttons the widgets those screens add.
     */
    public static class UI {
        public static class Screens {
            /**
             * Creative tab labelled luckytab; the anonymous subclass only supplies the icon, a new
             * ItemStack of Objects.Blocks.blockrandmon built on each call to func_78016_d. Being
             * static final, it is created when Screens is first initialised.
             */
            public static final ItemGroup luckytab = new ItemGroup("luckytab") {
                public ItemStack func_78016_d() {
                    return new ItemStack(Objects.Blocks.blockrandmon);
                }
            };

            /**
             * Phone menu with six app buttons in a two-column grid plus a close button: some
             * buttons send a request and leave the screen open, some open another screen, and the
             * close and heal buttons drop back to no screen.
             */
            static class PokePhone extends Screen {
                protected PokePhone() {
                    super(new TranslationTextComponent(""));
                    // Sent from the constructor, so the request goes out once per new PokePhone
                    // object rather than on every func_231160_c_ run such as a window resize.
                    Network.sendToServer(new Network.Server.callRandomData());
                }
                /**
                 * Draw order matters: the phone texture is bound first so the 250 by 250 blit uses
                 * it, the labels go on top of the panel, and super runs last so the app buttons
                 * are drawn over both.
                 */
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.getMinecraft().func_110434_K().func_110577_a(new ResourceLocation("brasarel", "textures/gui/pokephone.png"));
                    this.func_230446_a_(matrixStack);
                    // The panel starts 130 pixels left of and above the centre but is 250 wide and
                    // tall, so its middle sits 5 pixels left of and 5 above the screen centre; the
                    // other phone-style screens here use the same placement.
                    func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 130, this.field_230709_l_ / 2 - 130, 0, 0, 250, 250);
                    // Each label sits directly under its app button, whose rows start 60, 20 or
                    // -20 above centre with height 20, and a little left of it: the left column is
                    // at -36 against the button's -33, the right at +5 against +9. 0xFFFFFF is
                    // white.
                    this.field_230712_o_.func_238421_b_(matrixStack, "Poke ", this.field_230708_k_ / 2 -36, this.field_230709_l_ / 2 - 40, 0xFFFFFF);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Ender", this.field_230708_k_ / 2 + 5, this.field_230709_l_ / 2 -40, 0xFFFFFF);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Bank", this.field_230708_k_ / 2 - 36, this.field_230709_l_ / 2, 0xFFFFFF);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Hack", this.field_230708_k_ / 2 + 5, this.field_230709_l_ / 2, 0xFFFFFF);
                    this.field_230712_o_.func_238421_b_(matrixStack, "ReT", this.field_230708_k_ / 2 - 32, this.field_230709_l_ / 2 + 40, 0xFFFFFF);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Heal", this.field_230708_k_ / 2 + 8, this.field_230709_l_ / 2 + 40, 0xFFFFFF);
                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                }
                /**
                 * Both widget lists are cleared before the seven PhoneApp buttons are added, so a
                 * second run replaces the buttons instead of stacking another set. Buttons are 18
                 * by 20 at columns centre-33 and centre+9 and rows centre-60, -20 and +20, with
                 * the close button alone at centre-14, +65.
                 */
                public void func_231160_c_() {
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    // Closes the phone: the screen is set to null and then func_198034_i is called
                    // on field_71417_B, the same pair the heal button, the hack screen and the
                    // trading errors use.
                    this.func_230480_a_(new Buttons.PhoneApp(this.field_230708_k_ / 2 - 14, this.field_230709_l_ / 2 + 65, 18, 20, "iphbutton", (button) -> {
                        this.field_230706_i_.func_147108_a(null);
                        this.field_230706_i_.field_71417_B.func_198034_i();
                    }));
                    // The Poke and Ender buttons only send GetPC or GetEnder and leave this screen
                    // open; nothing else runs on the client at press time.
                    this.func_230480_a_(new Buttons.PhoneApp(this.field_230708_k_ / 2 - 33, this.field_230709_l_ / 2 - 60, 18, 20, "pokebutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetPC());
                    }));
                    this.func_230480_a_(new Buttons.PhoneApp(this.field_230708_k_ / 2 + 9, this.field_230709_l_ / 2 - 60, 18, 20, "enderbutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetEnder());
                    }));
                    // Opens a new Bank each press, so the balances shown there come from that
                    // screen's own refresh request in its func_231160_c_.
                    this.func_230480_a_(new Buttons.PhoneApp(this.field_230708_k_ / 2 - 33, this.field_230709_l_ / 2 - 20, 18, 20, "bankbutton", (button) -> {
                        this.field_230706_i_.func_147108_a(new Bank());
                    }));
                    // Data.Client.World.can_hack is read at press time, not when the button is
                    // built; while it is false the button is still shown and a press does nothing.
                    this.func_230480_a_(new Buttons.PhoneApp(this.field_230708_k_ / 2 + 9, this.field_230709_l_ / 2 - 20, 18, 20, "hackbutton", (button) -> {
                        if (Data.Client.World.can_hack)
                            this.field_230706_i_.func_147108_a(new Hack());
                    }));
                    this.func_230480_a_(new Buttons.PhoneApp(this.field_230708_k_ / 2 - 33, this.field_230709_l_ / 2 + 20, 18, 20, "tradingbutton", (button) -> {
                        this.field_230706_i_.func_147108_a(new Trading());
                    }));
                    // Sends GetHeal before closing, so the request goes out even though the phone
                    // is gone by the next frame.
                    this.func_230480_a_(new Buttons.PhoneApp(this.field_230708_k_ / 2 + 9, this.field_230709_l_ / 2 + 20, 18, 20, "healbutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetHeal());
                        this.field_230706_i_.func_147108_a(null);
                        this.field_230706_i_.field_71417_B.func_198034_i();
                    }));
                    super.func_231160_c_();
                }
                /**
                 * Returns false unconditionally; PokePhone, Bank, Hack, Trading, Deposit, Withdraw
                 * and Transfer all override func_231177_au__ in this same way.
                 */
                public boolean func_231177_au__() {
                    return false;
                }
            }

            /**
             * Balance screen: shows wallet and bank figures from Data.Client.Player and offers
             * Deposit, Withdraw and Transfer, each opening a sub-screen that holds this Bank so it
             * can return here.
             */
            protected static class Bank extends Screen {
                protected Bank() {
                    super(new TranslationTextComponent(""));
                }
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.getMinecraft().func_110434_K().func_110577_a(new ResourceLocation("brasarel", "textures/gui/bank.png"));
                    this.func_230446_a_(matrixStack);
                    func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 130, this.field_230709_l_ / 2 - 130, 0, 0, 250, 250);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Banking App", this.field_230708_k_ / 2 - 32, this.field_230709_l_ / 2 - 88, 0);
                    // Both figures use the pattern #,###.##, which groups thousands with commas
                    // and shows no fraction for whole numbers, so 1234567 is drawn as 1,234,567
                    // and 1000 as 1,000. The title above is black (0) and these lines yellow
                    // (0xFFFF00).
                    this.field_230712_o_.func_238421_b_(matrixStack, "Wallet : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getWallet()), this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 72, 0xFFFF00);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), this.field_230708_k_ / 2 -80, this.field_230709_l_ / 2 - 50, 0xFFFF00);
                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                }
                public void func_231160_c_() {
                    // updateBank is requested at the start of every func_231160_c_ run, which also
                    // happens each time a Deposit, Withdraw or Transfer screen sets this same Bank
                    // back as the current screen, so balances are asked for again after each
                    // operation.
                    Network.sendToServer(new Network.Server.updateBank());
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    // Each sub-screen gets this Bank instance rather than a new one, which is what
                    // lets its Back and confirm actions return here; the three 50-wide buttons at
                    // -85, -25 and +35 leave 10-pixel gaps.
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 85, this.field_230709_l_ / 2 - 30, 50, 20, new TranslationTextComponent("Deposit"), (b) -> {
                        this.field_230706_i_.func_147108_a(new Deposit(this));
                    }));
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 25, this.field_230709_l_ / 2 - 30, 50, 20, new TranslationTextComponent("Withdraw"), (b) -> {
                        this.field_230706_i_.func_147108_a(new Withdraw(this));
                    }));
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 35, this.field_230709_l_ / 2 - 30, 50, 20, new TranslationTextComponent("Transfer"), (b) -> {
                        this.field_230706_i_.func_147108_a(new Transfer(this));
                    }));
                    super.func_231160_c_();
                }
                public boolean func_231177_au__() {
                    return false;
                }
            }

            /**
             * Three-round guessing screen: each Enter press sends a GetHack request with a name
             * and the round number, handleResponse records the reply for rounds 1 and 2, and the
             * screen closes after a round-3 reply or on any reply flagged broken.
             */
            protected static class Hack extends Screen {
                /**
                 * Result text for rounds 1 and 2, shown after "System >"; both start empty, so the
                 * line reads just "System >" until a reply arrives.
                 */
                String notify1 = "";
                String notify2 = "";
                /**
                 * color1 and color2 choose green when true and red when false for the matching
                 * result line; they start false, so a line is red until a successful reply.
                 */
                boolean color1;
                boolean color2;
                TextFieldWidget input1;
                TextFieldWidget input2;
                TextFieldWidget input3;
                /**
                 * Counts Enter presses; it decides which field func_231023_e_ focuses and which
                 * rows func_230430_a_ shows. It lives on the screen, so it survives a rebuild of
                 * the widgets.
                 */
                int attempts = 0;
                public Hack() {
                    super(new TranslationTextComponent(""));
                }
                /**
                 * Only rounds 1 and 2 are stored: with succ true, money 50 and attempt 1, notify1
                 * becomes "Success 50 Pokedollars" and is drawn green, while a failed round shows
                 * "Failed" in red. An attempt of 0 or below stores nothing.
                 */
                public void handleResponse(boolean succ, boolean isBroken, int money, int attempt) {
                    if(attempt == 1) {
                        this.notify1 = succ ? "Success " + money + " Pokedollars" : "Failed";
                        this.color1 = succ;
                    } else if (attempt == 2) {
                        this.notify2 = succ ? "Success " + money + " Pokedollars" : "Failed";
                        this.color2 = succ;
                    }
                    // Closes on a round number of 3 or more, or on a broken result in any round,
                    // so a round-3 result text is never shown here.
                    if (attempt >= 3 || isBroken) {
                        this.field_230706_i_.func_147108_a(null);
                        this.field_230706_i_.field_71417_B.func_198034_i();
                    }
                }
                /**
                 * Ticks all three fields, then forces focus onto the field for the current attempt
                 * every tick. After the third Enter (attempts 3) no field is given focus here.
                 */
                public void func_231023_e_() {
                    this.input1.func_146178_a();
                    this.input2.func_146178_a();
                    this.input3.func_146178_a();
                    if (this.attempts == 0)
                        this.input1.func_146195_b(true);
                    if (this.attempts == 1)
                        this.input2.func_146195_b(true);
                    if (this.attempts == 2)
                        this.input3.func_146195_b(true);
                }
                /**
                 * Draws each field's text inside a prompt line instead of calling the fields' own
                 * draw method; the second pair of rows appears once attempts is above 0 and the
                 * third once it is above 1.
                 */
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.getMinecraft().func_110434_K().func_110577_a(new ResourceLocation("brasarel", "textures/gui/guihacking.png"));
                    this.func_230446_a_(matrixStack);
                    func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 130, this.field_230709_l_ / 2 - 130, 0, 0, 250, 250);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Random Hack Bank or Ender Chest", this.field_230708_k_ / 2 - 86, this.field_230709_l_ / 2 - 88, 0);
                    // The cursor underscore is added only while input1 passes its focus check, and
                    // blinks on the half-second: currentTimeMillis / 500 is even for 1000 to 1499
                    // ms, so shown, and odd for 1500 to 1999 ms, so hidden.
                    this.field_230712_o_.func_238421_b_(matrixStack, "You need hack who >" + this.input1.func_146179_b() + (this.input1.func_230999_j_() ? ((System.currentTimeMillis() / 500L) % 2L == 0L ? "_" : "") : ""), this.field_230708_k_ / 2 - 90, this.field_230709_l_ / 2 - 60, 0xFF00);
                    if (this.attempts > 0) {
                        // The result line is green (0xFF00) when color1 is true and red (0xFF0000)
                        // otherwise; the prompt line under it is always green.
                        this.field_230712_o_.func_238421_b_(matrixStack, "System >" + this.notify1, this.field_230708_k_ / 2 - 90, this.field_230709_l_ / 2 - 50, this.color1 ? 0xFF00 : 0xFF0000);
                        this.field_230712_o_.func_238421_b_(matrixStack, "System >" + this.input2.func_146179_b() + (this.input2.func_230999_j_() ? ((System.currentTimeMillis() / 500L) % 2L == 0L ? "_" : "") : ""), this.field_230708_k_ / 2 - 90, this.field_230709_l_ / 2 - 40, 0xFF00);
                    }
                    if (this.attempts > 1) {
                        this.field_230712_o_.func_238421_b_(matrixStack, "System >" + this.notify2, this.field_230708_k_ / 2 - 90, this.field_230709_l_ / 2 - 30, this.color2 ? 0xFF00 : 0xFF0000);
                        this.field_230712_o_.func_238421_b_(matrixStack, "System >" + this.input3.func_146179_b() + (this.input3.func_230999_j_() ? ((System.currentTimeMillis() / 500L) % 2L == 0L ? "_" : "") : ""), this.field_230708_k_ / 2 - 90, this.field_230709_l_ / 2 - 20, 0xFF00);
                    }
                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                }
                public void func_231160_c_() {
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    // Enter adds an attempt, then sends the field that matches the new count:
                    // 1 sends input1, 2 sends input2, 3 sends input3, and anything above 3 sends
                    // an empty name. The count goes with the request so the server can tell the
                    // attempts apart.
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 70, this.field_230709_l_ / 2 + 9, 140, 20, new TranslationTextComponent("Enter"), (button) -> {
                        this.attempts++;
                        String name = this.attempts == 1 ? this.input1.func_146179_b() : (this.attempts == 2 ? this.input2.func_146179_b() : (this.attempts == 3 ? this.input3.func_146179_b() : ""));
                        Network.sendToServer(new Network.Server.GetHack(name, this.attempts));
                    }));
                    // The fields are rebuilt on every call, so text typed before a resize is not
                    // kept, while attempts, notify1 and notify2 stay because they are fields of
                    // the screen. input1 is focused at once; input2 and input3 get focus later
                    // from func_231023_e_.
                    this.input1 = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 65, 45, 20, new TranslationTextComponent(""));
                    this.input1.func_146195_b(true);
                    this.input2 = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 45, 45, 20, new TranslationTextComponent(""));
                    this.input3 = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 25, 45, 20, new TranslationTextComponent(""));
                    // Unlike the other screens here, these fields are added to the children list,
                    // so the base screen also routes clicks and keys to them; typed characters
                    // reach them only through the forwarding below.
                    this.field_230705_e_.add(this.input1);
                    this.field_230705_e_.add(this.input2);
                    this.field_230705_e_.add(this.input3);
                    super.func_231160_c_();
                }
                public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
                    // 259 = Backspace
                    if (keyCode == 259) {
                        // Backspace is handed as the character '\b' to each field whose focus
                        // check passes, through the same method that typed characters use; super
                        // still receives the key afterwards.
                        if (this.input1.func_230999_j_()) this.input1.func_231042_a_('\b', 0);
                        if (this.input2.func_230999_j_()) this.input2.func_231042_a_('\b', 0);
                        if (this.input3.func_230999_j_()) this.input3.func_231042_a_('\b', 0);
                    }
                    return super.func_231046_a_(keyCode, scanCode, modifiers);
                }
                /**
                 * Typed characters go to every field whose focus check passes, and true is
                 * returned without calling super, so the screen's own character handling never
                 * runs here.
                 */
                public boolean func_231042_a_(char codePoint, int modifiers) {
                    if (this.input1.func_230999_j_()) this.input1.func_231042_a_(codePoint, modifiers);
                    if (this.input2.func_230999_j_()) this.input2.func_231042_a_(codePoint, modifiers);
                    if (this.input3.func_230999_j_()) this.input3.func_231042_a_(codePoint, modifiers);
                    return true;
                }
                /**
                 * Every click goes to all three fields whatever its position; their results are
                 * ignored and the return value comes from super.
                 */
                public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                    this.input1.func_231044_a_(mouseX, mouseY, button);
                    this.input2.func_231044_a_(mouseX, mouseY, button);
                    this.input3.func_231044_a_(mouseX, mouseY, button);
                    return super.func_231044_a_(mouseX, mouseY, button);
                }
                public boolean func_231177_au__() {
                    return false;
                }
            }

            /**
             * Asks for a machine position: three numeric fields for x, y and z, and a button that
             * checks the position with Process.Client.checkMachine and either sends GetTrade or
             * closes the screen with a chat message.
             */
            protected static class Trading extends Screen {
                TextFieldWidget inputX;
                TextFieldWidget inputY;
                TextFieldWidget inputZ;
                protected Trading() {
                    super(new TranslationTextComponent(""));
                }
                /**
                 * Only ticks the fields; unlike the hack screen it does not force focus, which
                 * here is moved by Tab, by clicks and by the initial focus on inputX.
                 */
                public void func_231023_e_() {
                    this.inputX.func_146178_a();
                    this.inputY.func_146178_a();
                    this.inputZ.func_146178_a();
                }
                /**
                 * Unlike Hack, the three fields are drawn with their own func_230430_a_ after the
                 * labels; each label sits 10 pixels above and 10 pixels right of its field's left
                 * edge.
                 */
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.getMinecraft().func_110434_K().func_110577_a(new ResourceLocation("brasarel", "textures/gui/poketrading.png"));
                    this.func_230446_a_(matrixStack);
                    func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 130, this.field_230709_l_ / 2 - 130, 0, 0, 250, 250);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Remote Trading", this.field_230708_k_ / 2 - 37, this.field_230709_l_ / 2 - 88, 0);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Pos X", this.field_230708_k_ / 2 - 70, this.field_230709_l_ / 2 - 65, 0);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Pos Y", this.field_230708_k_ / 2 - 10, this.field_230709_l_ / 2 - 65, 0);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Pos Z", this.field_230708_k_ / 2 + 50, this.field_230709_l_ / 2 - 65, 0);
                    this.inputX.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                    this.inputY.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                    this.inputZ.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                }
                /**
                 * The fields are created after the button and are added to neither list, so keys,
                 * characters and clicks reach them through the overrides below.
                 */
                public void func_231160_c_() {
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 70, this.field_230709_l_ / 2, 140, 20, new TranslationTextComponent("Remote Machine"), (button) -> {
                        try {
                            // All three texts are parsed before checkMachine is called, so one bad
                            // field goes straight to the catch: "12", "-3" and "70" pass, while
                            // "", "-", "1-2" or 3000000000, above Integer.MAX_VALUE, all throw
                            // NumberFormatException.
                            if (Process.Client.checkMachine(this.field_230706_i_.field_71441_e, new BlockPos(Integer.parseInt(this.inputX.func_146179_b()), Integer.parseInt(this.inputY.func_146179_b()), Integer.parseInt(this.inputZ.func_146179_b())))) {
                                // The coordinates are parsed again from the same texts; both
                                // parses happen inside one button press, so they read the same
                                // values.
                                Network.sendToServer(new Network.Server.GetTrade(Integer.parseInt(this.inputX.func_146179_b()), Integer.parseInt(this.inputY.func_146179_b()), Integer.parseInt(this.inputZ.func_146179_b())));
                            } else {
                                this.field_230706_i_.func_147108_a(null);
                                this.field_230706_i_.field_71417_B.func_198034_i();
                                // The message goes to the client player through func_145747_a with
                                // that player's func_110124_au value, after the screen has been
                                // closed.
                                this.field_230706_i_.field_71439_g.func_145747_a(new TranslationTextComponent("Have not Trade Machine"), this.field_230706_i_.field_71439_g.func_110124_au());
                            }
                        } catch (NumberFormatException e) {
                            // Any non-numeric or out-of-range field closes the screen and reports
                            // through the same chat path as a missing machine.
                            this.field_230706_i_.func_147108_a(null);
                            this.field_230706_i_.field_71417_B.func_198034_i();
                            this.field_230706_i_.field_71439_g.func_145747_a(new TranslationTextComponent("Use number only"), this.field_230706_i_.field_71439_g.func_110124_au());
                        }
                    }));
                    this.inputX = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 55, 45, 20, new TranslationTextComponent(""));
                    this.inputY = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 20, this.field_230709_l_ / 2 - 55, 45, 20, new TranslationTextComponent(""));
                    this.inputZ = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 + 40, this.field_230709_l_ / 2 - 55, 45, 20, new TranslationTextComponent(""));
                    this.inputX.func_146195_b(true);
                    super.func_231160_c_();
                }
                public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
                    // 258 = Tab cycles focus, 259 = Backspace
                    if (keyCode == 258) {
                        if (this.inputX.func_230999_j_()) {
                            this.inputX.func_146195_b(false);
                            this.inputY.func_146195_b(true);
                        } else if (this.inputY.func_230999_j_()) {
                            this.inputY.func_146195_b(false);
                            this.inputZ.func_146195_b(true);
                        } else if (this.inputZ.func_230999_j_()) {
                            this.inputZ.func_146195_b(false);
                            this.inputX.func_146195_b(true);
                        }
                    } else if (keyCode == 259) {
                        if (this.inputX.func_230999_j_()) this.inputX.func_146175_b(-1);
                        if (this.inputY.func_230999_j_()) this.inputY.func_146175_b(-1);
                        if (this.inputZ.func_230999_j_()) this.inputZ.func_146175_b(-1);
                    }
                    return super.func_231046_a_(keyCode, scanCode, modifiers);
                }
                public boolean func_231042_a_(char codePoint, int modifiers) {
                    // Character.isDigit also accepts non-ASCII digits such as the Arabic-Indic
                    // ones, and Integer.parseInt reads those too. '-' is accepted anywhere, so
                    // "5-" can be typed and only fails when the button parses it.
                    if (java.lang.Character.isDigit(codePoint) || codePoint == '-') {
                        if (this.inputX.func_230999_j_())
                            this.inputX.func_146191_b(java.lang.Character.toString(codePoint));
                        if (this.inputY.func_230999_j_())
                            this.inputY.func_146191_b(java.lang.Character.toString(codePoint));
                        if (this.inputZ.func_230999_j_())
                            this.inputZ.func_146191_b(java.lang.Character.toString(codePoint));
                    }
                    return super.func_231042_a_(codePoint, modifiers);
                }
                /**
                 * Clicks reach all three fields whatever their position; since the fields are in
                 * neither list, this is the path by which clicks reach them at all.
                 */
                public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                    this.inputX.func_231044_a_(mouseX, mouseY, button);
                    this.inputY.func_231044_a_(mouseX, mouseY, button);
                    this.inputZ.func_231044_a_(mouseX, mouseY, button);
                    return super.func_231044_a_(mouseX, mouseY, button);
                }
                public boolean func_231177_au__() {
                    return false;
                }
            }

            /**
             * Deposit form: a digits-only amount field and a Deposit button enabled only for an
             * amount from 1 up to the wallet balance. screen is the Bank that opened it, restored
             * by both buttons.
             */
            public static class Deposit extends Screen {
                TextFieldWidget input;
                Button deposit;
                Screen screen;

                protected Deposit(Screen screen) {
                    super(new TranslationTextComponent(""));
                    this.screen = screen;
                }
                /**
                 * Runs every tick: keeps the field focused and recomputes the Deposit button's
                 * field_230693_o_ flag. With a wallet of 500, "200" enables it while "600" or "0"
                 * disables it; if parsing throws, the flag keeps its last value.
                 */
                public void func_231023_e_() {
                    this.input.func_146178_a();
                    this.input.func_146195_b(true);
                    try {
                        this.deposit.field_230693_o_ = Data.Client.Player.getWallet() >= Integer.parseInt(this.input.func_146179_b()) && Integer.parseInt(this.input.func_146179_b()) > 0;
                    } catch (Exception exception) {}
                }
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.getMinecraft().func_110434_K().func_110577_a(new ResourceLocation("brasarel:textures/gui/bank.png"));
                    this.func_230446_a_(matrixStack);
                    func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 130, this.field_230709_l_ / 2 - 130, 0, 0, 250, 250);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Banking Deposit", this.field_230708_k_ / 2 - 36, this.field_230709_l_ / 2 - 88, 0);
                    int money = 0;
                    // An unparseable amount, such as "" or 3000000000, above Integer.MAX_VALUE, is
                    // reset to "0" during drawing, which in turn lets the next tick disable the
                    // Deposit button.
                    try {
                        money = Integer.parseInt(this.input.func_146179_b());
                    } catch (Exception ex) {
                        this.input.func_146180_a("0");
                    }
                    this.field_230712_o_.func_238421_b_(matrixStack, "Wallet : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getWallet()), this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 72, 0xFFFF00);
                    // The parsed number is drawn rather than the raw text, so a leading zero left
                    // in the field is not shown: text "05" is drawn as 5. The amount turns red
                    // (0xFF0000) once it exceeds the wallet.
                    this.field_230712_o_.func_238421_b_(matrixStack, "Deposit : " + new DecimalFormat("#,###.##").format(money) + ((System.currentTimeMillis() / 500L) % 2L == 0L ? "_" : ""), this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 50, money > Data.Client.Player.getWallet() ? 0xFF0000 : 0xFFFF00);
                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                }
                /**
                 * Both buttons are created before the field, which is added to neither list, so
                 * keys, characters and clicks reach it through the overrides below.
                 */
                public void func_231160_c_() {
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 70, this.field_230709_l_ / 2 - 30, 65, 20, new TranslationTextComponent("< Back"), (b) -> {
                        this.getMinecraft().func_147108_a(this.screen);
                    }));
                    // Keeping the Button in deposit lets func_231023_e_ switch its enabled flag. A
                    // press sends the parsed amount and then restores the Bank, whose own
                    // func_231160_c_ asks for fresh balances.
                    this.func_230480_a_(this.deposit = new Button(this.field_230708_k_ / 2 + 10, this.field_230709_l_ / 2 - 30, 65, 20, new TranslationTextComponent("Deposit"), (b) -> {
                        Network.sendToServer(new Network.Server.deposit(Integer.parseInt(this.input.func_146179_b())));
                        this.getMinecraft().func_147108_a(this.screen);
                    }));
                    this.input = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 55, 45, 20, new TranslationTextComponent(""));
                    super.func_231160_c_();
                }
                public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
                    // Backspace removes one position with func_146175_b(-1); the key, like every
                    // other key, still reaches super.
                    if (keyCode == 259) {
                        this.input.func_146175_b(-1);
                    }
                    return super.func_231046_a_(keyCode, scanCode, modifiers);
                }
                /**
                 * Only digits are inserted, so the amount can never be negative or fractional;
                 * every character still reaches super.
                 */
                public boolean func_231042_a_(char codePoint, int modifiers) {
                    if (java.lang.Character.isDigit(codePoint))
                        this.input.func_146191_b(java.lang.Character.toString(codePoint));
                    return super.func_231042_a_(codePoint, modifiers);
                }
                public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                    this.input.func_231044_a_(mouseX, mouseY, button);
                    return super.func_231044_a_(mouseX, mouseY, button);
                }
                public boolean func_231177_au__() {
                    return false;
                }
            }

            /**
             * Works like Deposit but checks and shows the bank balance instead of the wallet and
             * sends Network.Server.withdraw; the reset to "0", the per-tick enabling and the input
             * handling are the same.
             */
            protected static class Withdraw extends Screen {
                TextFieldWidget input;
                Button withdraw;
                Screen screen;

                protected Withdraw(Screen screen) {
                    super(new TranslationTextComponent(""));
                    this.screen = screen;
                }
                public void func_231023_e_() {
                    this.input.func_146178_a();
                    this.input.func_146195_b(true);
                    try {
                        // Enabled only for 1 up to the bank balance: with 300 in the bank, "300"
                        // enables Withdraw and "301" disables it.
                        this.withdraw.field_230693_o_ = Data.Client.Player.getBank() >= Integer.parseInt(this.input.func_146179_b()) && Integer.parseInt(this.input.func_146179_b()) > 0;
                    } catch (Exception exception) {}
                }
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.getMinecraft().func_110434_K().func_110577_a(new ResourceLocation("brasarel:textures/gui/bank.png"));
                    this.func_230446_a_(matrixStack);
                    func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 130, this.field_230709_l_ / 2 - 130, 0, 0, 250, 250);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Banking Withdraw", this.field_230708_k_ / 2 - 40, this.field_230709_l_ / 2 - 88, 0);
                    int money = 0;
                    try {
                        money = Integer.parseInt(this.input.func_146179_b());
                    } catch (Exception ex) {
                        this.input.func_146180_a("0");
                    }
                    this.field_230712_o_.func_238421_b_(matrixStack, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 72, 0xFFFF00);
                    // Turns red when the amount exceeds the bank balance rather than the wallet.
                    this.field_230712_o_.func_238421_b_(matrixStack, "Withdraw : " + new DecimalFormat("#,###.##").format(money) + ((System.currentTimeMillis() / 500L) % 2L == 0L ? "_" : ""), this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 50, money > Data.Client.Player.getBank() ? 0xFF0000 : 0xFFFF00);
                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                }
                public void func_231160_c_() {
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 70, this.field_230709_l_ / 2 - 30, 65, 20, new TranslationTextComponent("< Back"), (b) -> {
                        this.getMinecraft().func_147108_a(this.screen);
                    }));
                    // Sends the parsed amount, then returns to the Bank, whose func_231160_c_
                    // requests updated figures.
                    this.func_230480_a_(this.withdraw = new Button(this.field_230708_k_ / 2 + 10, this.field_230709_l_ / 2 - 30, 65, 20, new TranslationTextComponent("Withdraw"), (b) -> {
                        Network.sendToServer(new Network.Server.withdraw(Integer.parseInt(this.input.func_146179_b())));
                        this.getMinecraft().func_147108_a(this.screen);
                    }));
                    this.input = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 55, 45, 20, new TranslationTextComponent(""));
                    super.func_231160_c_();
                }
                public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
                    if (keyCode == 259) {
                        this.input.func_146175_b(-1);
                    }
                    return super.func_231046_a_(keyCode, scanCode, modifiers);
                }
                public boolean func_231042_a_(char codePoint, int modifiers) {
                    if (java.lang.Character.isDigit(codePoint))
                        this.input.func_146191_b(java.lang.Character.toString(codePoint));
                    return super.func_231042_a_(codePoint, modifiers);
                }
                public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                    this.input.func_231044_a_(mouseX, mouseY, button);
                    return super.func_231044_a_(mouseX, mouseY, button);
                }
                public boolean func_231177_au__() {
                    return false;
                }
            }

            /**
             * Two-step transfer. In step 0 the player name is entered; in step 1 the
             * amount is entered and paid from the bank balance.
             */
            protected static class Transfer extends Screen {
                /**
                 * name holds the recipient typed in step 0 and money the amount typed in step 1;
                 * both keep their text when step changes, so going back and forth loses nothing.
                 */
                TextFieldWidget name;
                TextFieldWidget money;
                /**
                 * Only the Back and confirm buttons change step, between 0 and 1.
                 */
                int step = 0;
                Button confirm;
                Screen screen;
                public Transfer(Screen screen) {
                    super(new TranslationTextComponent(""));
                    this.screen = screen;
                }
                /**
                 * Each tick focuses only the field for the current step and recomputes whether
                 * confirm is enabled under that step's rule; a parse failure in step 1 leaves the
                 * flag as it was.
                 */
                public void func_231023_e_() {
                    this.name.func_146178_a();
                    this.money.func_146178_a();
                    if (this.step == 0) {
                        this.name.func_146195_b(true);
                        this.money.func_146195_b(false);
                        // Step 0 enables confirm only for the exact, case-sensitive name of a
                        // player in the client world's list other than the client player: "Steve"
                        // matches Steve but "steve" does not. An unmatched name makes
                        // getPlayerEntityByName return null, and the contains check is then made
                        // with null.
                        this.confirm.field_230693_o_ = (this.getMinecraft().field_71441_e.func_217369_A().contains(getPlayerEntityByName(this.getMinecraft().field_71441_e, this.name.func_146179_b())) && !this.name.func_146179_b().equals(this.getMinecraft().field_71439_g.func_195047_I_()));
                    } else if (this.step == 1) {
                        this.name.func_146195_b(false);
                        this.money.func_146195_b(true);
                        try {
                            // Step 1 enables Pay for amounts from 1 up to the bank balance, as in
                            // Withdraw.
                            this.confirm.field_230693_o_ = Data.Client.Player.getBank() >= Integer.parseInt(this.money.func_146179_b()) && Integer.parseInt(this.money.func_146179_b()) > 0;
                        } catch (Exception exception) {}
                    }
                }
                /**
                 * Walks the world's player list in order and returns the first entry whose
                 * func_195047_I_ equals name exactly; returns null when none matches or the list
                 * is empty.
                 */
                @Nullable
                public AbstractClientPlayerEntity getPlayerEntityByName(ClientWorld world, String name) {
                    for(int i = 0; i < world.func_217369_A().size(); ++i) {
                        if (name.equals(((AbstractClientPlayerEntity)world.func_217369_A().get(i)).func_195047_I_())) {
                            return (AbstractClientPlayerEntity)world.func_217369_A().get(i);
                        }
                    }
                    return null;
                }
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.getMinecraft().func_110434_K().func_110577_a(new ResourceLocation("brasarel:textures/gui/bank_transfer.png"));
                    this.func_230446_a_(matrixStack);
                    func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 130, this.field_230709_l_ / 2 - 130, 0, 0, 250, 250);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Banking Transfer", this.field_230708_k_ / 2 - 40, this.field_230709_l_ / 2 - 88, 0);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 72, 0xFFFF00);
                    // The money text is parsed, and reset to "0" on failure, on every draw in
                    // either step, so it already reads "0" when step 1 begins.
                    int dollar = 0;
                    try {
                        dollar = Integer.parseInt(this.money.func_146179_b());
                    } catch (Exception ex) {
                        this.money.func_146180_a("0");
                    }
                    // The name line is yellow when some listed player has that name and red
                    // otherwise; the cursor underscore appears only on the focused field.
                    this.field_230712_o_.func_238421_b_(matrixStack, "Player Name : " + this.name.func_146179_b() + (this.name.func_230999_j_() ? ((System.currentTimeMillis() / 500L) % 2L == 0L ? "_" : "") : ""), this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 51, this.getMinecraft().field_71441_e.func_217369_A().contains(getPlayerEntityByName(this.getMinecraft().field_71441_e, this.name.func_146179_b())) ? 0xFFFF00 : 0xFF0000);
                    this.field_230712_o_.func_238421_b_(matrixStack, "Money : " + new DecimalFormat("#,###.##").format(dollar) + (this.money.func_230999_j_() ? ((System.currentTimeMillis() / 500L) % 2L == 0L ? "_" : "") : ""), this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 29, dollar > Data.Client.Player.getBank() ? 0xFF0000 : 0xFFFF00);
                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                }
                public void func_231160_c_() {
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    // In step 0 Back returns to the Bank; in step 1 it goes back to step 0 and
                    // relabels confirm "Next >", keeping both texts.
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 70, this.field_230709_l_ / 2 - 14, 65, 20, new TranslationTextComponent("< Back"), (b) -> {
                        if (this.step == 0) {
                            this.getMinecraft().func_147108_a(this.screen);
                        } else if (this.step == 1) {
                            this.step = 0;
                            this.confirm.func_238482_a_(new TranslationTextComponent("Next >"));
                        }
                    }));
                    // Moving from step 0 to 1 only relabels the button "Pay"; in step 1 the name
                    // and parsed amount are sent and the Bank is restored. The enabled flag
                    // follows the new step's rule from the next tick, since func_231023_e_
                    // recomputes it.
                    this.func_230480_a_(this.confirm = new Button(this.field_230708_k_ / 2 + 10, this.field_230709_l_ / 2 - 14, 65, 20, new TranslationTextComponent("Next >"), (b) -> {
                        if (this.step == 0) {
                            this.step = 1;
                            this.confirm.func_238482_a_(new TranslationTextComponent("Pay"));
                        } else if (this.step == 1) {
                            Network.sendToServer(new Network.Server.transfer(this.name.func_146179_b(), Integer.parseInt(this.money.func_146179_b())));
                            this.getMinecraft().func_147108_a(this.screen);
                        }
                    }));
                    // Both fields are created at the same coordinates. Which one is in use depends
                    // only on step.
                    this.name = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 55, 45, 20, new TranslationTextComponent(""));
                    this.money = new TextFieldWidget(this.field_230712_o_, this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 2 - 55, 45, 20, new TranslationTextComponent(""));
                    super.func_231160_c_();
                }
                public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
                    // Backspace edits only the field for the current step.
                    if (keyCode == 259) {
                        if (this.step == 0) {
                            this.name.func_146175_b(-1);
                        }
                        if (this.step == 1) {
                            this.money.func_146175_b(-1);
                        }
                    }
                    return super.func_231046_a_(keyCode, scanCode, modifiers);
                }
                /**
                 * In step 0 any character goes into name, in step 1 only digits go into money;
                 * every character also reaches super.
                 */
                public boolean func_231042_a_(char codePoint, int modifiers) {
                    if (this.step == 0) {
                        this.name.func_146191_b(java.lang.Character.toString(codePoint));
                    }
                    if (this.step == 1 && java.lang.Character.isDigit(codePoint)) {
                        this.money.func_146191_b(java.lang.Character.toString(codePoint));
                    }
                    return super.func_231042_a_(codePoint, modifiers);
                }
                public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                    this.name.func_231044_a_(mouseX, mouseY, button);
                    this.money.func_231044_a_(mouseX, mouseY, button);
                    return super.func_231044_a_(mouseX, mouseY, button);
                }
                public boolean func_231177_au__() {
                    return false;
                }
            }

            /**
             * Options screen with an added "BrasaRel Setting" button, shown only when the client
             * player passes func_184812_l_.
             */
            public static class PokeOption extends OptionsScreen {
                public PokeOption(Screen parentScreen, GameSettings settings) {
                    super(parentScreen, settings);
                    // Asks for the stored settings as soon as this options screen object is built,
                    // before the BrasaRel Setting button can open PokeOptions from it.
                    Network.sendToServer(new Network.Server.callRandomData());
                }
                public void func_231160_c_() {
                    // The extra button is added before super.func_231160_c_ runs; its y works out
                    // to height / 6 + 18, so at a height of 240 it sits at y 58, and it spans 310
                    // pixels from centre-155.
                    if (this.getMinecraft().field_71439_g.func_184812_l_()) {
                        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 155, this.field_230709_l_ / 6 + 24 - 6, 310, 20, new TranslationTextComponent("BrasaRel Setting"), (button) -> {
                            this.getMinecraft().func_147108_a(new PokeOptions(this));
                        }));
                    }
                    super.func_231160_c_();
                }
            }

            /**
             * Settings screen listing sixteen sliders and one switch in a scrolling list; slider
             * values are percentages from 0 to 100, and Confirm sends them only when the totals
             * pass its check.
             */
            @OnlyIn(Dist.CLIENT)
            public static class PokeOptions extends Screen {
                Screen screen;
                /**
                 * The same 1.0F goes to every PokeSlider as its last constructor argument.
                 */
                float maxValue = 1.0F;
                /**
                 * generalTotal and specialTotal are recomputed on every draw and read by the
                 * Confirm button and the heading rows, so a press uses the totals from the most
                 * recent frame.
                 */
                int generalTotal;
                int specialTotal;
                Buttons.PokeSlider Pokemon;
                Buttons.PokeSlider Mob;
                Buttons.PokeSlider GankRocket;
                Buttons.PokeSlider Chest;
                Buttons.PokeSlider Legend;
                Buttons.PokeSlider Beast;
                Buttons.PokeSlider MonsChest;
                Buttons.PokeSwitch hackToggle;
                Buttons.PokeSlider HackBrokenChance;
                Buttons.PokeSlider HackSuccessChance;
                Buttons.PokeSlider HackEnderchestChance;
                Buttons.PokeSlider HackMaxMoney;
                Buttons.PokeSlider BackCase;
                Buttons.PokeSlider Battery;
                Buttons.PokeSlider Circuits;
                Buttons.PokeSlider FrontCase;
                Buttons.PokeSlider Monitor;
                private PokeOptionList optionList;
                public PokeOptions(Screen screen) {
                    super(new StringTextComponent("Brasarel Options"));
                    this.screen = screen;
                }
                protected void func_231160_c_() {
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();
                    // The list has rows 24 high between y 20 and height - 40 and is added to the
                    // children so it receives input; every slider is then created from the stored
                    // Data.Client.World value at 0,0, because the rows place them when drawn.
                    this.optionList = new PokeOptionList(this.field_230706_i_, this.field_230708_k_, this.field_230709_l_, 20, this.field_230709_l_ - 40, 24);
                    this.field_230705_e_.add(this.optionList);
                    this.Pokemon = new Buttons.PokeSlider(this.field_230706_i_, "Pokemon", Data.Client.World.pre_pokemon, 0, 0, 0.0F, this.maxValue);
                    this.Mob = new Buttons.PokeSlider(this.field_230706_i_, "Mob", Data.Client.World.pre_mob, 0, 0, 0.0F, this.maxValue);
                    this.GankRocket = new Buttons.PokeSlider(this.field_230706_i_, "Gank Rocket", Data.Client.World.pre_rocket, 0, 0, 0.0F, this.maxValue);
                    this.Chest = new Buttons.PokeSlider(this.field_230706_i_, "Chest", Data.Client.World.pre_chest, 0, 0, 0.0F, this.maxValue);
                    this.Legend = new Buttons.PokeSlider(this.field_230706_i_, "Legend Pokemon", Data.Client.World.pre_legend, 0, 0, 0.0F, this.maxValue);
                    this.Beast = new Buttons.PokeSlider(this.field_230706_i_, "Beast Pokemon", Data.Client.World.pre_beast, 0, 0, 0.0F, this.maxValue);
                    this.MonsChest = new Buttons.PokeSlider(this.field_230706_i_, "Monster Chest", Data.Client.World.pre_monschest, 0, 0, 0.0F, this.maxValue);
                    this.hackToggle = new Buttons.PokeSwitch(0, 0, Data.Client.World.can_hack);
                    this.HackBrokenChance = new Buttons.PokeSlider(this.field_230706_i_, "Hack Break Chance", Data.Client.World.hack_broken_chance, 0, 0, 0.0F, this.maxValue);
                    this.HackSuccessChance = new Buttons.PokeSlider(this.field_230706_i_, "Hack Success Chance", Data.Client.World.hack_success_chance, 0, 0, 0.0F, this.maxValue);
                    this.HackEnderchestChance = new Buttons.PokeSlider(this.field_230706_i_, "Hack EnderChest Chance", Data.Client.World.hack_enderchest_chance, 0, 0, 0.0F, this.maxValue);
                    this.HackMaxMoney = new Buttons.PokeSlider(this.field_230706_i_, "Hack Max Money", Data.Client.World.hack_max_money, 0, 0, 0.0F, this.maxValue);
                    this.BackCase = new Buttons.PokeSlider(this.field_230706_i_, "Back Case", Data.Client.World.pre_back_case, 0, 0, 0.0F, this.maxValue);
                    this.Battery = new Buttons.PokeSlider(this.field_230706_i_, "Battery", Data.Client.World.pre_battery, 0, 0, 0.0F, this.maxValue);
                    this.Circuits = new Buttons.PokeSlider(this.field_230706_i_, "Circuits", Data.Client.World.pre_circuits, 0, 0, 0.0F, this.maxValue);
                    this.FrontCase = new Buttons.PokeSlider(this.field_230706_i_, "Front Case", Data.Client.World.pre_front_case, 0, 0, 0.0F, this.maxValue);
                    this.Monitor = new Buttons.PokeSlider(this.field_230706_i_, "Monitor", Data.Client.World.pre_monitor, 0, 0, 0.0F, this.maxValue);
                    // Row order sets what the player sees: the general total heading, four general
                    // sliders, the special total heading, two special sliders, a row with no text,
                    // Monster Chest and the hack switch, the hacking heading, four hack sliders,
                    // then the phone parts heading and five part sliders.
                    this.optionList.addCustomEntry(new PokeTextRow(1));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.Pokemon));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.Mob));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.GankRocket));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.Chest));
                    this.optionList.addCustomEntry(new PokeTextRow(2));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.Legend));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.Beast));
                    this.optionList.addCustomEntry(new PokeTextRow(0));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.MonsChest));
                    this.optionList.addCustomEntry(new PokeToggleRow(this.hackToggle));
                    this.optionList.addCustomEntry(new PokeTextRow(4));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.HackBrokenChance));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.HackSuccessChance));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.HackEnderchestChance));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.HackMaxMoney));
                    this.optionList.addCustomEntry(new PokeTextRow(3));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.BackCase));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.Battery));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.Circuits));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.FrontCase));
                    this.optionList.addCustomEntry(new PokeOptionRow(this.Monitor));
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 155, this.field_230709_l_ - 28, 150, 20, new StringTextComponent("Confirm"), (button) -> {
                        // Saves only when the four general sliders sum to exactly 100 and the two
                        // special ones to at most 100: 40+30+20+10 with 60+40 passes, while
                        // 40+30+20+15, or a special total of 110, makes the press do nothing and
                        // leaves the screen open.
                        if (this.generalTotal == 100 && this.specialTotal <= 100) {
                            // The seventeen values go in the order the sliders were built, with
                            // hackToggle.value eighth; callRandomData then asks for the stored
                            // settings again before the parent screen is restored.
                            Network.sendToServer(new Network.Server.saveRandomData(this.Pokemon.sliderValue, this.Mob.sliderValue, this.GankRocket.sliderValue, this.Chest.sliderValue, this.Legend.sliderValue, this.Beast.sliderValue, this.MonsChest.sliderValue, this.hackToggle.value, this.HackBrokenChance.sliderValue, this.HackSuccessChance.sliderValue, this.HackEnderchestChance.sliderValue, this.HackMaxMoney.sliderValue, this.BackCase.sliderValue, this.Battery.sliderValue, this.Circuits.sliderValue, this.FrontCase.sliderValue, this.Monitor.sliderValue));
                            Network.sendToServer(new Network.Server.callRandomData());
                            this.field_230706_i_.func_147108_a(this.screen);
                        }
                    }));
                    // Cancel returns without sending, so slider moves are dropped; the next
                    // PokeOptions is built from Data.Client.World again.
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 5, this.field_230709_l_ - 28, 150, 20, new StringTextComponent("Cancel"), (button) -> {
                        this.field_230706_i_.func_147108_a(this.screen);
                    }));
                }
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.func_230446_a_(matrixStack);
                    // Totals are refreshed before the list is drawn, so the heading rows and their
                    // colours match this frame's slider values; super then draws Confirm and
                    // Cancel, and the title goes on last in white at y 7.
                    this.generalTotal = this.Pokemon.sliderValue + this.Mob.sliderValue + this.GankRocket.sliderValue + this.Chest.sliderValue;
                    this.specialTotal = this.Legend.sliderValue + this.Beast.sliderValue;
                    if (this.optionList != null) {
                        this.optionList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                    }

                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                    func_238471_a_(matrixStack, this.field_230712_o_, "Brasarel Options", this.field_230708_k_ / 2, 7, 16777215);
                }
                /**
                 * Heading row whose text depends on textType; types 1 and 2 read the outer
                 * screen's totals at each draw, so they update live while sliders move.
                 */
                public class PokeTextRow extends PokeListEntry {
                    private final int textType;
                    public PokeTextRow(int type) {
                        super();
                        this.textType = type;
                    }
                    public void func_230432_a_(MatrixStack matrixStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
                        // color is red (16711680) whenever the general total is not exactly 100
                        // and color2 is red only when the special total exceeds 100; both are
                        // white (16777215) otherwise. A general total of 95 draws "All Random 95
                        // %" in red.
                        int color = PokeOptions.this.generalTotal != 100 ? 16711680 : 16777215;
                        int color2 = PokeOptions.this.specialTotal > 100 ? 16711680 : 16777215;
                        // Type 0 draws an empty string, leaving a row with no visible text; types
                        // 3 and 4 are fixed white headings, and any other value draws nothing.
                        if (this.textType == 0) {
                            func_238471_a_(matrixStack, PokeOptions.this.field_230712_o_, "", PokeOptions.this.field_230708_k_ / 2, top + 8, color);
                        } else if (this.textType == 1) {
                            func_238471_a_(matrixStack, PokeOptions.this.field_230712_o_, "All Random " + PokeOptions.this.generalTotal + " %", PokeOptions.this.field_230708_k_ / 2, top + 8, color);
                        } else if (this.textType == 2) {
                            func_238471_a_(matrixStack, PokeOptions.this.field_230712_o_, "Special Random " + PokeOptions.this.specialTotal + " %", PokeOptions.this.field_230708_k_ / 2, top + 8, color2);
                        } else if (this.textType == 3) {
                            func_238471_a_(matrixStack, PokeOptions.this.field_230712_o_, "Phone Parts", PokeOptions.this.field_230708_k_ / 2, top + 8, 16777215);
                        } else if (this.textType == 4) {
                            func_238471_a_(matrixStack, PokeOptions.this.field_230712_o_, "Hacking Settings", PokeOptions.this.field_230708_k_ / 2, top + 8, 16777215);
                        }
                    }
                }
                /**
                 * Scrollable list of the option rows with its own scrollbar dragging: a left click
                 * near func_230952_d_ starts a drag that maps mouse y straight to a scroll amount
                 * until the button is released.
                 */
                public class PokeOptionList extends ExtendedList<PokeListEntry> {
                    private boolean isDraggingScrollbar = false;
                    public PokeOptionList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn) {
                        super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
                    }
                    public void addCustomEntry(PokeListEntry entry) {
                        this.func_230513_b_(entry);
                    }
                    public int func_230949_c_() {
                        // 310 is also the width every PokeSlider is built with.
                        return 310;
                    }
                    protected int func_230952_d_() {
                        // The scrollbar x used by the click test below: half the list width plus
                        // 160, so 360 at a width of 400.
                        return this.field_230670_d_ / 2 + 160;
                    }
                    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                        int scrollX = this.func_230952_d_();
                        // The hit area spans 2 pixels left to 10 pixels right of that x within the
                        // list's vertical bounds; at width 400 a left click with x from 358 to 370
                        // starts the drag, and focus is cleared with func_231035_a_(null) before
                        // the first jump.
                        if (button == 0 && mouseX >= scrollX - 2 && mouseX <= scrollX + 10 && mouseY >= (double)this.field_230672_i_ && mouseY <= (double)this.field_230673_j_) {
                            this.isDraggingScrollbar = true;
                            this.func_231035_a_(null);
                            this.updateScrollbarPosition(mouseY);
                            return true;
                        }
                        return super.func_231044_a_(mouseX, mouseY, button);
                    }
                    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
                        // While dragging, every move re-maps mouse y and is consumed, so entries
                        // under the pointer see no drag events.
                        if (this.isDraggingScrollbar) {
                            this.updateScrollbarPosition(mouseY);
                            return true;
                        }
                        return super.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
                    }
                    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
                        // Release ends the drag and is consumed only when a drag was in progress;
                        // otherwise it goes to the normal list handling.
                        if (this.isDraggingScrollbar) {
                            this.isDraggingScrollbar = false;
                            return true;
                        }
                        return super.func_231048_c_(mouseX, mouseY, button);
                    }
                    // Maps the mouse position along the scrollbar track to a scroll amount
                    private void updateScrollbarPosition(double mouseY) {
                        // With a list 180 tall (top 20, bottom 200) and func_230945_b_ at 540, the
                        // bar is 180 * 180 / 540 = 60; scrollRange is 120, and mouse y 110 gives
                        // 110 - 20 - 30 = 60, half the range, so the scroll becomes half of
                        // maxScroll. When maxScroll is 0 or less nothing happens.
                        int maxScroll = this.func_230955_e_();
                        if (maxScroll > 0) {
                            int listHeight = this.field_230673_j_ - this.field_230672_i_;
                            // For a list at least 40 pixels tall the bar stays between 32 and
                            // listHeight - 8, so scrollRange is at least 8 and the division below
                            // is defined.
                            int barHeight = MathHelper.func_76125_a((int)((float)(listHeight * listHeight) / (float)this.func_230945_b_()), 32, listHeight - 8);
                            double scrollRange = listHeight - barHeight;
                            double relativeY = MathHelper.func_151237_a(mouseY - this.field_230672_i_ - (double)barHeight / 2.0D, 0.0D, scrollRange);
                            this.func_230932_a_(relativeY * (double)maxScroll / scrollRange);
                        }
                    }
                }
                /**
                 * Common base for the three row types so one ExtendedList can hold them; it adds
                 * nothing of its own.
                 */
                public abstract class PokeListEntry extends ExtendedList.AbstractListEntry<PokeListEntry> { }
                /**
                 * Row holding one slider: each draw moves the slider to the row's top and to
                 * centre-155 before drawing it, so its hit box for later mouse events is wherever
                 * it was last drawn.
                 */
                public class PokeOptionRow extends PokeListEntry {
                    private final Buttons.PokeSlider slider;
                    public PokeOptionRow(Buttons.PokeSlider slider) {
                        super();
                        this.slider = slider;
                    }
                    public void func_230432_a_(MatrixStack matrixStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
                        if (this.slider != null) {
                            this.slider.field_230691_m_ = top;
                            this.slider.field_230690_l_ = PokeOptions.this.field_230708_k_ / 2 - 155;
                            this.slider.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                        }
                    }
                    /**
                     * Mouse events go straight to the slider; a null slider makes every event
                     * return false.
                     */
                    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                        return this.slider != null && this.slider.func_231044_a_(mouseX, mouseY, button);
                    }
                    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
                        return this.slider != null && this.slider.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
                    }
                    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
                        return this.slider != null && this.slider.func_231048_c_(mouseX, mouseY, button);
                    }
                }
                /**
                 * Row holding the hack switch, with a fixed label on the left and an Enable or
                 * Disable word just left of the switch.
                 */
                public class PokeToggleRow extends PokeListEntry {
                    private final Buttons.PokeSwitch toggle;
                    private final String text = "Hack App on Poke Phone";
                    public PokeToggleRow(Buttons.PokeSwitch toggle) {
                        super();
                        this.toggle = toggle;
                    }
                    public void func_230432_a_(MatrixStack matrixStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
                        Minecraft mc = Minecraft.func_71410_x();
                        // Text is centred vertically by top + (height - font line height) / 2;
                        // with a height of 20 and a line height of 9 it sits 5.5 below top.
                        mc.field_71466_p.func_238405_a_(matrixStack, this.text, (float)(PokeOptions.this.field_230708_k_ / 2 - 155), (float)top + ((float)height - (float)mc.field_71466_p.field_78288_b) / 2.0F, 16777215);
                        boolean isEnabled = this.toggle.value;
                        String statusText = isEnabled ? "Enable" : "Disable";
                        // Enable is drawn in 5635925 (0x55FF55, green) and Disable in 16733525
                        // (0xFF5555, red).
                        int statusColor = isEnabled ? 5635925 : 16733525;
                        int textWidth = mc.field_71466_p.func_78256_a(statusText);
                        if (this.toggle != null) {
                            // The switch is placed at centre+135 and centred in the row, so with
                            // height 20 and its own height of 10 it sits 5 below top; the status
                            // word ends 8 pixels left of the switch.
                            this.toggle.field_230690_l_ = PokeOptions.this.field_230708_k_ / 2 + 135;
                            this.toggle.field_230691_m_ = top + (height - this.toggle.func_238483_d_()) / 2;
                            mc.field_71466_p.func_238405_a_(matrixStack, statusText, (float)(this.toggle.field_230690_l_ - textWidth - 8), (float)top + ((float)height - (float)mc.field_71466_p.field_78288_b) / 2.0F, statusColor);
                            this.toggle.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                        }
                    }
                    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                        return this.toggle != null && this.toggle.func_231044_a_(mouseX, mouseY, button);
                    }
                    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
                        return this.toggle != null && this.toggle.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
                    }
                    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
                        return this.toggle != null && this.toggle.func_231048_c_(mouseX, mouseY, button);
                    }
                }
            }

            /**
             * Chest-style container screen sized from the container's row count and drawn with the
             * vanilla generic_54 texture.
             */
            protected static class RandomChestGuiScreen extends ContainerScreen<Process.UI.RandomChestContainer> implements IHasContainer<Process.UI.RandomChestContainer> {
                private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("textures/gui/container/generic_54.png");
                private int containerRows;
                Process.UI.RandomChestContainer container;

                public RandomChestGuiScreen(Process.UI.RandomChestContainer chestContainer, PlayerInventory lowerInv, ITextComponent title) {
                    super(chestContainer, lowerInv, title);
                    this.field_230711_n_ = false;
                    this.container = chestContainer;
                    this.containerRows = chestContainer.func_216985_f();
                    // Height is 114 plus 18 per row: 3 rows give 168 and 6 rows 222;
                    // field_238745_s_ is that height minus 94, so 74 for 3 rows.
                    this.field_147000_g = 114 + this.containerRows * 18;
                    this.field_238745_s_ = this.field_147000_g - 94;
                }
                public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    this.func_230446_a_(matrixStack);
                    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
                    this.func_230459_a_(matrixStack, mouseX, mouseY);
                }
                protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
                    this.field_230706_i_.func_110434_K().func_110577_a(CONTAINER_BACKGROUND);
                    int i = (this.field_230708_k_ - this.field_146999_f) / 2;
                    int j = (this.field_230709_l_ - this.field_147000_g) / 2;
                    // The texture is drawn in two parts so any row count fits: the top rows * 18 +
                    // 17 pixels from v 0, which is 71 for 3 rows, then the 96-pixel lower part
                    // from v 126 placed right under them.
                    func_238474_b_(matrixStack, i, j, 0, 0, this.field_146999_f, this.containerRows * 18 + 17);
                    func_238474_b_(matrixStack, i, j + this.containerRows * 18 + 17, 0, 126, this.field_146999_f, 96);
                }
                public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
                    // 69 = E (inventory key), 256 = Escape: save the chest contents before closing
                    if (keyCode == 69 || keyCode == 256)
                        Network.sendToServer(new Network.Server.saveItemsRandomData(this.container.func_75138_a()));
                    // The save request is sent before super handles the key, so it goes out ahead
                    // of anything the base screen does with that key.
                    return super.func_231046_a_(keyCode, scanCode, modifiers);
                }
            }

            /**
             * Screen for a PokeFixed tile entity: a searchable name drop-down, a Fixing button
             * enabled only while the typed text exactly equals one of the names from
             * Process.getNames(), and an Exit button; Fixing sends the tile's position and that
             * name, then closes.
             */
            public static class GuiFixed extends ContainerScreen<Process.UI.ContainerFixed> {

                private Buttons.PokeSearchableDropDown selectName;
                /**
                 * Starts empty and is replaced from Process.getNames() in func_231160_c_; every
                 * match check reads it.
                 */
                private String[] myOptions = {};
                private Button fixed;
                private final Objects.PokeFixed.TileEntityPokeFixed tile;

                public GuiFixed(Process.UI.ContainerFixed container, PlayerInventory playerInventory, ITextComponent title) {
                    super(container, playerInventory, title);
                    this.tile = container.tileEntity;
                }

                @Override
                public void func_231160_c_() {
                    // super runs first and its widgets are then cleared, so only the three widgets
                    // added here remain; the name list is fetched again on every call.
                    super.func_231160_c_();
                    this.field_230710_m_.clear();
                    this.field_230705_e_.clear();

                    int startX = (this.field_230708_k_ - this.field_146999_f) / 2;
                    int startY = (this.field_230709_l_ - this.field_147000_g) / 2;
                    myOptions = Process.getNames();
                    selectName = this.func_230480_a_(new Buttons.PokeSearchableDropDown(this.field_230712_o_, startX + 90, startY + 20, 80, 20,
                            myOptions));

                    fixed = this.func_230480_a_(
                            new Button(this.field_230708_k_ / 2 - 95, this.field_230709_l_ / 2 - 30, 80, 20,
                                    new StringTextComponent("Fixing"), button -> {
                                // The name comes from the search field's text, not from the
                                // drop-down's selectedOption, so an exactly matching typed name
                                // works the same as a clicked one.
                                String selectedName = selectName.getSearchField().func_146179_b();
                                Network.sendToServer(
                                        new Network.Server.SetPokeFixedState(this.tile.func_174877_v(), selectedName));
                                this.getMinecraft().field_71439_g.func_71053_j();
                            }));
                    this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 95, this.field_230709_l_ / 2, 80, 20,
                            new StringTextComponent("Exit"), button -> this.getMinecraft().field_71439_g.func_71053_j()));

                    // Starts disabled; each key, character or click handled below re-runs the
                    // exact-match check, so "beta" typed against an option "Beta" keeps it
                    // disabled.
                    fixed.field_230693_o_ = false;
                }

                @Override
                protected void func_230451_b_(MatrixStack stack, int mouseX, int mouseY) {
                }

                @Override
                protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
                    this.field_230706_i_.func_110434_K()
                            .func_110577_a(new ResourceLocation("brasarel", "textures/gui/poketrading.png"));
                    // The colour is reset to opaque white before the blit so the panel texture is
                    // not tinted by earlier colour state.
                    GL11.glColor4f(1f, 1f, 1f, 1f);
                    this.func_230446_a_(matrixStack);
                    func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 130, this.field_230709_l_ / 2 - 130, 0, 0, 250,
                            250);

                    int startX = (this.field_230708_k_ - this.field_146999_f) / 2;
                    int startY = (this.field_230709_l_ - this.field_147000_g) / 2;

                    this.field_230712_o_.func_238421_b_(matrixStack, "Brasarel Fixed", this.field_230708_k_ / 2 - 37,
                            this.field_230709_l_ / 2 - 88, 0);

                    // "Name: " sits 30 pixels left of the drop-down and 5 pixels lower, beside the
                    // search field.
                    this.field_230712_o_.func_238421_b_(matrixStack, "Name: ", startX + 60, startY + 25, 0);

                }

                @Override
                public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
                    // Escape closes at once through func_71053_j and is consumed here.
                    if (keyCode == 256) {
                        this.field_230706_i_.field_71439_g.func_71053_j();
                        return true;
                    }

                    // The branches below run only while the search field is focused; when it is
                    // not, every key other than Escape goes to super.
                    if (selectName != null && selectName.getSearchField().func_230999_j_()) {
                        // Keep the inventory key from closing the screen while typing
                        if (keyCode == field_230706_i_.field_71474_y.field_151445_Q.getKey().func_197937_c()) {
                            // The key is still given to the drop-down, but true is returned either
                            // way, so super never sees it.
                            selectName.func_231046_a_(keyCode, scanCode, modifiers);
                            fixed.field_230693_o_ = Arrays.asList(myOptions)
                                    .contains(selectName.getSearchField().func_146179_b());
                            return true;
                        }
                        // Other keys are offered to the drop-down first, and fall through to super
                        // only when it reports them unhandled.
                        if (selectName.func_231046_a_(keyCode, scanCode, modifiers)) {
                            fixed.field_230693_o_ = Arrays.asList(myOptions)
                                    .contains(selectName.getSearchField().func_146179_b());
                            return true;
                        }
                    }

                    return super.func_231046_a_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean func_231042_a_(char codePoint, int modifiers) {
                    // Characters reach the drop-down only while its field is focused; otherwise,
                    // or when it reports them unhandled, they go to super.
                    if (selectName != null && selectName.getSearchField().func_230999_j_()) {
                        if (selectName.func_231042_a_(codePoint, modifiers)) {
                            fixed.field_230693_o_ = Arrays.asList(myOptions)
                                    .contains(selectName.getSearchField().func_146179_b());
                            return true;
                        }
                    }
                    return super.func_231042_a_(codePoint, modifiers);
                }

                @Override
                public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                    // super runs first so a click on a drop-down row can set the search text
                    // before the match check below reads it.
                    boolean result = super.func_231044_a_(mouseX, mouseY, button);

                    if (selectName != null) {
                        fixed.field_230693_o_ = Arrays.asList(myOptions)
                                .contains(selectName.getSearchField().func_146179_b());
                    }
                    return result;
                }

                @Override
                public void func_231023_e_() {
                    // Ticks the base screen, then the drop-down's search field through tick().
                    super.func_231023_e_();
                    if (selectName != null) {
                        selectName.tick();
                    }
                }
            }
        }
        static class Buttons {
            /**
             * Button drawn from the brasarel texture textures/gui/ plus buttonTexture plus .png;
             * the same name is also used as its message component.
             */
            protected static class PhoneApp extends Button {
                String buttonTexture;
                public PhoneApp(int x, int y, int widthIn, int heightIn, String buttonTexture, IPressable onPress) {
                    super(x, y, widthIn, heightIn, new TranslationTextComponent(buttonTexture), onPress);
                    this.buttonTexture = buttonTexture;
                }
                public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    // Nothing is drawn while field_230694_p_ is false.
                    if (this.field_230694_p_) {
                        Minecraft minecraft = Minecraft.func_71410_x();
                        minecraft.func_110434_K().func_110577_a(new ResourceLocation("brasarel", "textures/gui/" + this.buttonTexture + ".png"));
                        // The index from func_230989_a_ moves the source v by 20 per step, so
                        // index 1 reads from v 66 and index 2 from v 86.
                        int i = this.func_230989_a_(this.func_230449_g_());
                        RenderSystem.enableBlend();
                        RenderSystem.defaultBlendFunc();
                        RenderSystem.enableDepthTest();
                        func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 0, 46 + i * 20, this.field_230688_j_ / 2, this.field_230689_k_);
                        // The right half is drawn from u=200-width/2, so the texture's right edge
                        // is used as the button's right edge.
                        func_238474_b_(matrixStack, this.field_230690_l_ + this.field_230688_j_ / 2, this.field_230691_m_, 200 - this.field_230688_j_ / 2, 46 + i * 20, this.field_230688_j_ / 2, this.field_230689_k_);
                        this.func_230441_a_(matrixStack, minecraft, mouseX, mouseY);
                    }
                }
            }
            /**
             * Slider storing a whole percentage: field_230683_b_ holds a fraction, and sliderValue
             * keeps that fraction times 100, rounded, which is what PokeOptions reads and sends.
             */
            protected static class PokeSlider extends GameSettingsSlider {
                protected int sliderValue;
                protected String name;

                public PokeSlider(Minecraft mc, String name, int value, int x, int y, float minValueIn, float maxValue) {
                    super(mc.field_71474_y, x, y, 310, 20, maxValue);
                    // The stored percentage becomes a fraction, 35 giving 0.35, and sliderValue is
                    // rounded back from it, so it starts equal to the stored value.
                    this.field_230683_b_ = (float) value / 100.0f;
                    sliderValue = (int) Math.round(field_230683_b_ * 100);

                    this.name = name;
                    // When field_230683_b_ equals func_230989_a_(false) as a float,
                    // DialogTexts.field_240631_b_ replaces the percentage text; otherwise the
                    // label reads the name, ": " and the value, such as "Mob: 35%".
                    ITextComponent itextcomponent = (float) this.field_230683_b_ == this.func_230989_a_(false) ? DialogTexts.field_240631_b_ : new StringTextComponent(sliderValue + "%");
                    this.func_238482_a_((new TranslationTextComponent(this.name)).func_240702_b_(": ").func_230529_a_(itextcomponent));
                }
                protected void func_230979_b_() {
                    // Rebuilds the label from sliderValue, so it shows the rounded integer;
                    // func_230972_a_ below is what refreshes that integer.
                    ITextComponent itextcomponent = (float) this.field_230683_b_ == this.func_230989_a_(false) ? DialogTexts.field_240631_b_ : new StringTextComponent(sliderValue + "%");

                    this.func_238482_a_((new TranslationTextComponent(this.name)).func_240702_b_(": ").func_230529_a_(itextcomponent));
                }
                protected void func_230972_a_() {
                    // Math.round gives a long that is cast to int: 0.456 becomes 46 and 0.004
                    // becomes 0.
                    sliderValue = (int) Math.round(field_230683_b_ * 100);
                }
            }
            /**
             * Text field with a filtered option list below it: typing filters allOptions ignoring
             * case, the list shows up to five matches, and clicking one copies it into the field
             * and collapses the list.
             */
            public static class PokeSearchableDropDown extends Widget {
                private final String[] allOptions;
                private List<String> filteredOptions;
                private final TextFieldWidget searchField;
                public boolean isExpanded = false;
                private final int maxVisibleItems = 5;
                public String selectedOption = "";
                private final FontRenderer font;

                public PokeSearchableDropDown(FontRenderer font, int x, int y, int width, int height, String[] options) {
                    super(x, y, width, height, StringTextComponent.field_240750_d_);
                    this.font = font;
                    this.allOptions = options;
                    // filteredOptions is a separate ArrayList, so updateFilter can clear and
                    // refill it without touching allOptions.
                    this.filteredOptions = new ArrayList<>(Arrays.asList(options));

                    // The search field shares the widget's exact bounds, so a click on the box
                    // reaches both; its text is capped at 50 characters.
                    this.searchField = new TextFieldWidget(font, x, y, width, height, StringTextComponent.field_240750_d_);
                    this.searchField.func_146203_f(50);
                    this.searchField.func_146185_a(true);
                }

                @Override
                public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    if (this.field_230694_p_) {
                        searchField.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

                        // The arrow glyph is drawn 12 pixels in from the right edge in grey
                        // 0x888888, pointing up while expanded and down otherwise.
                        font.func_238421_b_(matrixStack, isExpanded ? "\u25b2" : "\u25bc",
                                this.field_230690_l_ + this.field_230688_j_ - 12, this.field_230691_m_ + (this.field_230689_k_ - 8) / 2f, 0x888888);

                        if (isExpanded) {
                            int count = Math.min(filteredOptions.size(), maxVisibleItems);
                            for (int i = 0; i < count; i++) {
                                // Rows are as tall as the widget and start right under it: with y
                                // 40 and height 20 the five rows start at 60, 80, 100, 120 and
                                // 140; a hovered row is filled 0xFF666666 and the others
                                // 0xFF000000.
                                int itemY = this.field_230691_m_ + this.field_230689_k_ + i * this.field_230689_k_;
                                boolean isHovering = mouseX >= this.field_230690_l_ && mouseX < this.field_230690_l_ + this.field_230688_j_ &&
                                        mouseY >= itemY && mouseY < itemY + this.field_230689_k_;

                                func_238467_a_(matrixStack, this.field_230690_l_, itemY, this.field_230690_l_ + this.field_230688_j_,
                                        itemY + this.field_230689_k_, isHovering ? 0xFF666666 : 0xFF000000);
                                font.func_238405_a_(matrixStack, filteredOptions.get(i), this.field_230690_l_ + 4,
                                        itemY + (this.field_230689_k_ - 8) / 2f, 0xFFFFFF);
                            }

                            // With no matches a single black row shows "No results" in 0xFF5555
                            // where the first option would be.
                            if (count == 0) {
                                func_238467_a_(matrixStack, this.field_230690_l_, this.field_230691_m_ + this.field_230689_k_,
                                        this.field_230690_l_ + this.field_230688_j_, this.field_230691_m_ + this.field_230689_k_ * 2, 0xFF000000);
                                font.func_238405_a_(matrixStack, "No results", this.field_230690_l_ + 4,
                                        this.field_230691_m_ + this.field_230689_k_ + (this.field_230689_k_ - 8) / 2f, 0xFF5555);
                            }
                        }
                    }
                }

                @Override
                public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                    if (!this.field_230694_p_) return false;
                    // The search field sees every click first, so it can take or drop focus before
                    // the rest of this method decides the result.
                    boolean clickedSearch = searchField.func_231044_a_(mouseX, mouseY, button);

                    // A click on the box itself always expands the list and is consumed.
                    if (mouseX >= this.field_230690_l_ && mouseX < this.field_230690_l_ + this.field_230688_j_ &&
                            mouseY >= this.field_230691_m_ && mouseY < this.field_230691_m_ + this.field_230689_k_) {
                        isExpanded = true;
                        return true;
                    }

                    if (isExpanded) {
                        int count = Math.min(filteredOptions.size(), maxVisibleItems);
                        // Only drawn rows are hit-tested, with the same count and positions as
                        // func_230431_b_; a hit copies the option into the search field and
                        // collapses the list, while the filter stays as it was until the next key
                        // or character.
                        for (int i = 0; i < count; i++) {
                            int itemY = this.field_230691_m_ + this.field_230689_k_ + i * this.field_230689_k_;
                            if (mouseX >= this.field_230690_l_ && mouseX < this.field_230690_l_ + this.field_230688_j_ &&
                                    mouseY >= itemY && mouseY < itemY + this.field_230689_k_) {
                                selectedOption = filteredOptions.get(i);
                                searchField.func_146180_a(selectedOption);
                                isExpanded = false;
                                return true;
                            }
                        }
                        // A click anywhere else collapses the list, and the result is then
                        // whatever the search field reported.
                        isExpanded = false;
                    }

                    return clickedSearch;
                }

                @Override
                public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
                    // While the field is focused every key goes to it, opens the list and rebuilds
                    // the filter, and the field's own result is returned; otherwise the Widget
                    // default handles the key.
                    if (this.searchField.func_230999_j_()) {
                        boolean result = searchField.func_231046_a_(keyCode, scanCode, modifiers);
                        isExpanded = true;
                        updateFilter();
                        return result;
                    }
                    return super.func_231046_a_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean func_231042_a_(char codePoint, int modifiers) {
                    if (this.searchField.func_230999_j_()) {
                        boolean result = searchField.func_231042_a_(codePoint, modifiers);
                        isExpanded = true;
                        updateFilter();
                        return result;
                    }
                    return super.func_231042_a_(codePoint, modifiers);
                }

                /**
                 * Substring match ignoring case, kept in allOptions order: with Pikachu, Pichu and
                 * Eevee, "pi" keeps Pikachu and Pichu, "CHU" keeps the same two, "x" keeps none,
                 * and an empty search keeps all three.
                 */
                public void updateFilter() {
                    String searchStr = searchField.func_146179_b().toLowerCase();
                    filteredOptions.clear();

                    for (String opt : allOptions) {
                        if (opt.toLowerCase().contains(searchStr)) {
                            filteredOptions.add(opt);
                        }
                    }
                }

                public TextFieldWidget getSearchField() {
                    return searchField;
                }

                public void tick() {
                    searchField.func_146178_a();
                }

                public String getSelectedOption() {
                    return selectedOption;
                }
            }
            /**
             * Two-state switch drawn as a track with a sliding knob. value true means
             * enabled.
             */
            public static class PokeSwitch extends Widget {
                public boolean value;
                /**
                 * Set on a press that lands on the switch and cleared on release; while set, drag
                 * events keep moving value.
                 */
                public boolean dragging;
                private static final ResourceLocation TEXTURE = new ResourceLocation("brasarel", "textures/gui/pokeswitch.png");

                public PokeSwitch(int x, int y, boolean value) {
                    super(x, y, 20, 10, StringTextComponent.field_240750_d_);
                    this.value = value;
                }

                @Override
                public boolean func_231044_a_(double mouseX, double mouseY, int button) {
                    // A press counts only when the switch is active and visible, the button passes
                    // func_230987_a_ and the point lies over it; then func_230988_a_ is called
                    // with the client's func_147118_V() and value follows the pointer.
                    if (!this.field_230693_o_ || !this.field_230694_p_ || !this.func_230987_a_(button) || !this.func_230992_c_(mouseX, mouseY)) {
                        return false;
                    }
                    this.func_230988_a_(Minecraft.func_71410_x().func_147118_V());
                    this.dragging = true;
                    this.applyValue(mouseX);
                    return true;
                }

                @Override
                public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
                    if (!this.field_230693_o_ || !this.field_230694_p_ || !this.dragging) {
                        return false;
                    }
                    this.applyValue(mouseX);
                    return true;
                }

                @Override
                public boolean func_231048_c_(double mouseX, double mouseY, int button) {
                    // Release always clears dragging, even when the press began elsewhere, before
                    // the base handling runs.
                    this.dragging = false;
                    return super.func_231048_c_(mouseX, mouseY, button);
                }

                // The left half of the switch means enabled, the right half disabled
                private void applyValue(double mouseX) {
                    // The track leaves out 2 pixels at each end, so with x 100 and width 20 the
                    // fraction is (mouseX - 102) / 16: mouseX 105 gives 0.19 and enables, 110
                    // gives exactly 0.5 and disables, 115 gives 0.81 and disables. The clamp keeps
                    // points past either end at 0 or 1.
                    float val = (float) (mouseX - (field_230690_l_ + 2)) / (field_230688_j_ - 4);
                    val = MathHelper.func_76131_a(val, 0f, 1f);
                    this.value = val < 0.5f;
                }

                @Override
                public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
                    if (this.field_230694_p_) {
                        Minecraft mc = Minecraft.func_71410_x();
                        mc.func_110434_K().func_110577_a(TEXTURE);

                        RenderSystem.enableBlend();
                        RenderSystem.defaultBlendFunc();

                        // The track is drawn from two half-width slices at v 77, the left from u 0
                        // and the right from u 200 - width / 2, which is u 190 for the 20-pixel
                        // switch.
                        func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 0, 77, this.field_230688_j_ / 2, this.field_230689_k_);
                        func_238474_b_(matrixStack, this.field_230690_l_ + this.field_230688_j_ / 2, this.field_230691_m_, 200 - this.field_230688_j_ / 2, 77, this.field_230688_j_ / 2, this.field_230689_k_);
                        // The knob is 8 pixels wide, made of two 4-pixel slices at u 0 and u 196,
                        // taken from v 67 while active and v 77 otherwise; it sits at x when value
                        // is true and 12 pixels in, at x + width - 8, when false, matching the
                        // left-means-enabled rule in applyValue.
                        int texY = this.field_230693_o_ ? 67 : 77;
                        int offset = (this.value ? 0 : 1) * (this.field_230688_j_ - 8);
                        func_238474_b_(matrixStack, this.field_230690_l_ + offset, this.field_230691_m_, 0, texY, 4, 10);
                        func_238474_b_(matrixStack, this.field_230690_l_ + offset + 4, this.field_230691_m_, 196, texY, 4, 10);
                    }
                }
            }
        }
    }
}

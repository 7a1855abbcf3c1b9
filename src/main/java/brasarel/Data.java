/*
 * Holds the mod's state in three forms: settings saved with a ServerWorld, a wallet capability
 * attached to entities, and plain static fields. Server.World keeps one CompoundNBT. Each static
 * setter fetches that instance through forWorld, writes one key into the compound, then calls
 * func_76185_a on it, and each getter reads the key back. Server.Player is the default wallet.
 * Provider attaches it to entities and serializes it through Player.Storage. Client.World and
 * Client.Player hold static values with no NBT handling of their own.
 */
package brasarel;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EnderChestInventory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class Data {
    /**
     * Groups the state that is keyed to ServerWorld and ServerPlayerEntity objects: saved world
     * settings and the wallet capability.
     */
    protected static class Server {
        /**
         * Per-world saved data. All mod settings live in one compound stored under the key
         * "brasarel" inside the saved-data tag, so the saved layout nests one level deep.
         */
        protected static class World extends WorldSavedData {
            /**
             * Starts as an empty compound, so getData has something to hand out before any saved
             * tag is read. func_76184_a and setData replace it wholesale.
             */
            private CompoundNBT data = new CompoundNBT();

            public World() {
                // The name given to super is the same "brasarel" that forWorld uses for its
                // lookup, so the registered instance and the looked-up one share a name.
                super("brasarel");
            }

            /**
             * Every static accessor below goes through here, so each call repeats the lookup.
             * World::new is the factory handed to the manager. When the lookup yields null, a
             * fresh, empty instance is made and passed to storage.func_215757_a.
             */
            public static World forWorld(ServerWorld world) {
                DimensionSavedDataManager storage = world.func_217481_x();
                World result = storage.<World>func_215752_a(World::new, "brasarel");
                if (result == null) {
                    result = new World();
                    storage.func_215757_a(result);
                }
                return result;
            }

            /**
             * Replaces data with the compound found under "brasarel" in the given tag.
             * func_189551_b writes under the same key, so renaming one without the other would
             * lose the settings on the next load.
             */
            public void func_76184_a(CompoundNBT nbt) {
                this.data = nbt.func_74775_l("brasarel");
            }

            /**
             * Puts data into the caller's tag under "brasarel" and returns that same tag object.
             */
            public CompoundNBT func_189551_b(CompoundNBT nbt) {
                nbt.func_218657_a("brasarel", this.data);
                return nbt;
            }

            /**
             * Returns the field itself rather than a copy, which is what lets the static setters
             * write into it. Each of those setters follows its write with func_76185_a, and direct
             * writers through this getter would need the same step to match.
             */
            public CompoundNBT getData() {
                return this.data;
            }

            /**
             * Swaps the whole compound without calling func_76185_a, unlike the per-key setters.
             */
            public void setData(CompoundNBT data) {
                this.data = data;
            }

            /**
             * Every setter below follows this pattern: look up the world data, write one key into
             * the shared compound, then call func_76185_a on the looked-up instance.
             */
            protected static void setFirst(ServerWorld world, boolean pre) {
                Data.Server.World.forWorld(world).getData().func_74757_a("isFirst", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            /**
             * The getters do no presence check, so an unset key and a stored value come back
             * through the same call, with nothing to tell them apart.
             */
            protected static boolean getFirst(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74767_n("isFirst");
            }

            /**
             * The key strings are the contract with saved worlds. Renaming one leaves any value
             * stored under the old name unread.
             */
            protected static void setPrePokemon(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_pokemon", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPrePokemon(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_pokemon");
            }

            protected static void setPreMob(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_mob", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreMob(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_mob");
            }

            protected static void setPreRocket(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_rocket", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreRocket(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_rocket");
            }

            protected static void setPreChest(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_chest", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreChest(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_chest");
            }

			protected static void setPreLegend(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_legend", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreLegend(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_legend");
            }

            protected static void setPreBeast(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_beast", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreBeast(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_beast");
            }

            protected static void setPreMonschest(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_monschest", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreMonschest(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_monschest");
            }

            /**
             * A second boolean setting alongside isFirst. It is stored with func_74757_a and read
             * back by getCanHack with func_74767_n.
             */
            protected static void setCanHack(ServerWorld world, boolean pre) {
                Data.Server.World.forWorld(world).getData().func_74757_a("can_hack", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static boolean getCanHack(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74767_n("can_hack");
            }

            /**
             * pre_back_case, pre_battery, pre_circuits, pre_front_case and pre_monitor are int
             * keys in the same compound. Client.World has a static field named after each of them.
             */
            protected static void setPreBackCase(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_back_case", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreBackCase(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_back_case");
            }

            protected static void setPreBattery(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_battery", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreBattery(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_battery");
            }

            protected static void setPreCircuits(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_circuits", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreCircuits(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_circuits");
            }

            protected static void setPreFrontCase(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_front_case", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreFrontCase(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_front_case");
            }

            protected static void setPreMonitor(ServerWorld world, int pre) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_monitor", pre);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreMonitor(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_monitor");
            }

            /**
             * The four hack_ settings store whatever int they are given. No range is enforced, so
             * a negative chance or an oversized amount is saved as is.
             */
            protected static void setHackBrokenChance(ServerWorld world , int chance) {
                Data.Server.World.forWorld(world).getData().func_74768_a("hack_broken_chance", chance);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getHackBrokenChance(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("hack_broken_chance");
            }

            protected static void setHackSuccessChance(ServerWorld world , int chance) {
                Data.Server.World.forWorld(world).getData().func_74768_a("hack_success_chance", chance);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getHackSuccessChance(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("hack_success_chance");
            }

            protected static void setHackEnderchestChance(ServerWorld world , int chance) {
                Data.Server.World.forWorld(world).getData().func_74768_a("hack_enderchest_chance", chance);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getHackEnderchestChance(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("hack_enderchest_chance");
            }

            protected static void setHackMaxMoney(ServerWorld world , int money) {
                Data.Server.World.forWorld(world).getData().func_74768_a("hack_max_money", money);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getHackMaxMoney(ServerWorld world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("hack_max_money");
            }

            /**
             * Stores the list under "randomChestInventory", the key that Commands.openGui and
             * getRandomItems read.
             */
            protected static void setRandomItems(ServerWorld world , ListNBT items) {
                // Replaces any earlier list under the key in one step; no check is made here on
                // the list's contents.
                Data.Server.World.forWorld(world).getData().func_218657_a("randomChestInventory", items);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            /**
             * Builds a new inventory on every call and fills it from the stored list. Nothing here
             * writes the inventory back; that is left to setRandomItems.
             */
            protected static EnderChestInventory getRandomItems(ServerWorld world) {
                EnderChestInventory enderChestInventory = new EnderChestInventory();
                enderChestInventory.func_70486_a(Data.Server.World.forWorld(world).getData().func_150295_c("randomChestInventory", 10));
                return enderChestInventory;
            }
        }

        /**
         * Default IWallet implementation. It is the factory Main.setup registers with the
         * capability manager, so each new instance starts with a bank of 0.
         */
        public static class Player implements IWallet {
            private int bank = 0;

            public void setBank(int points) {
                this.bank = points;
            }

            public int getBank() {
                return this.bank;
            }

            /**
             * Static helpers that reach a player's wallet through the capability, so callers never
             * handle the LazyOptional themselves.
             */
            protected static class Bank {
                protected static int getBank(ServerPlayerEntity player) {
                    LazyOptional<IWallet> status = player.getCapability(Provider.Wallet_CAP, null);
                    // Falls back to 0 when the player has no wallet capability, so a missing
                    // capability reads the same as an empty bank.
                    return status.map(IWallet::getBank).orElse(0);
                }

                protected static void setBank(ServerPlayerEntity player, int money) {
                    LazyOptional<IWallet> status = player.getCapability(Provider.Wallet_CAP, null);
                    // When the capability is absent, the new amount is dropped and no error
                    // reaches the caller.
                    status.ifPresent((wallet) -> {
                        wallet.setBank(money);
                    });
                }
            }

            /**
             * Converts a wallet to and from a compound holding one int under "Bank". Provider
             * reaches these methods through Wallet_CAP.getStorage(), which is this class per
             * Main.setup's registration.
             */
            public static class Storage implements Capability.IStorage<IWallet> {
                public INBT writeNBT(Capability<IWallet> capability, IWallet instance, Direction side) {
                    CompoundNBT status = new CompoundNBT();
                    status.func_74768_a("Bank", instance.getBank());
                    return status;
                }

                public void readNBT(Capability<IWallet> capability, IWallet instance, Direction side, INBT nbt) {
                    // The cast assumes the tag came from writeNBT; any other tag type throws
                    // ClassCastException here.
                    CompoundNBT status = (CompoundNBT)nbt;
                    instance.setBank(status.func_74762_e("Bank"));
                }
            }
        }

        /**
         * Capability interface for the wallet. Main.setup registers it with Player.Storage and
         * Player::new, and Provider.Wallet_CAP is injected for it.
         */
        public interface IWallet {
            int getBank();

            void setBank(int money);
        }
    }

    /**
     * Static values named after the server's setting keys; unlike Server.World they have no NBT
     * read or write.
     */
    protected static class Client {
        protected static class World {
            /**
             * Each field shares its name with a Server.World NBT key, so renaming a key on one
             * side calls for the same rename on the other.
             */
            protected static int pre_pokemon;
            protected static int pre_mob;
            protected static int pre_rocket;
            protected static int pre_chest;
			protected static int pre_legend;
			protected static int pre_beast;
            protected static int pre_monschest;
            protected static int pre_back_case;
            protected static int pre_battery;
            protected static int pre_circuits;
            protected static int pre_front_case;
            protected static int pre_monitor;
            protected static int hack_broken_chance;
            protected static int hack_success_chance;
            protected static int hack_enderchest_chance;
            protected static int hack_max_money;
            protected static boolean can_hack;

            /**
             * Despite sitting under Client, this reads the saved server data through
             * Data.Server.World.forWorld, so it needs a ServerWorld. It returns the same kind of
             * fresh inventory as Server.World.getRandomItems.
             */
            protected static EnderChestInventory getRandomItems(ServerWorld world) {
                EnderChestInventory enderChestInventory = new EnderChestInventory();
                enderChestInventory.func_70486_a(Data.Server.World.forWorld(world).getData().func_150295_c("randomChestInventory", 10));
                return enderChestInventory;
            }
        }

        @OnlyIn(Dist.CLIENT)
        protected static class Player {
            /**
             * bank and wallet are separate static totals shared by all code in the process, not
             * values per player.
             */
            protected static int bank = 0;
            protected static int wallet = 0;

            protected static int getWallet() {
                return wallet;
            }

            protected static void setWallet(int money) {
                wallet = money;
            }

            protected static int getBank() {
                return bank;
            }

            protected static void setBank(int money) {
                bank = money;
            }
        }
    }

    /**
     * Attached to entities by Main's attachCapability handler. Each Provider owns one wallet
     * instance and exposes it only for Wallet_CAP.
     */
    public static class Provider implements ICapabilitySerializable<INBT> {
        /**
         * Forge injects the registered capability into this field, and it stays null until
         * Main.setup registers IWallet. The constructor dereferences it, so no Provider can be
         * built earlier.
         */
        @CapabilityInject(Server.IWallet.class)
        public static final Capability<Server.IWallet> Wallet_CAP = null;
        private Server.IWallet instance;
        /**
         * Built once per Provider, so every getCapability call returns the same LazyOptional.
         */
        private final LazyOptional<Server.IWallet> optional;

        public Provider() {
            // getDefaultInstance runs the Data.Server.Player::new factory registered in
            // Main.setup, so each provider starts with its own wallet at 0.
            this.instance = Wallet_CAP.getDefaultInstance();
            this.optional = LazyOptional.of(() -> {
                return this.instance;
            });
        }

        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // The side argument is ignored, so a null side gets the wallet like any other; every
            // other capability gets an empty optional.
            return cap == Wallet_CAP ? this.optional.cast() : LazyOptional.empty();
        }

        public INBT serializeNBT() {
            // Delegates to Player.Storage through the capability, so the entity's saved tag holds
            // a compound with the "Bank" int.
            return Wallet_CAP.getStorage().writeNBT(Wallet_CAP, this.instance, null);
        }

        public void deserializeNBT(INBT nbt) {
            // Writes into the existing instance instead of replacing it, so a LazyOptional handed
            // out earlier still leads to the loaded values.
            Wallet_CAP.getStorage().readNBT(Wallet_CAP, this.instance, null, nbt);
        }
    }
}

/*
 * Defines one Forge SimpleChannel and the messages that travel over it. Requests sent from a
 * player's client for the server to act on are grouped in Server, and replies or commands the
 * server sends to one client are grouped in Client. Every message class has a buffer constructor,
 * a static encode that writes what that constructor reads back, a static decode that calls it, and
 * a static handle that acts on the receiving side. registers() binds each class to a byte ID in a
 * fixed order. Three requests answer back through sendToClient: Server.callRandomData,
 * Server.updateBank and Server.GetHack. Settings and balances are kept in Data.Server, Data.Client
 * and Process, which the handlers read and write.
 */
package brasarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EnderChestInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Network {
	/**
	 * The version string is "1". The channel accepts a peer, on either side, only when that peer's
	 * version string is equal to this one.
	 */
	private static final String PROTOCOL_VERSION = Integer.toString(1);
	/**
	 * The channel is named brasarel:main_channel. The same constant supplies the announced version
	 * and both acceptance tests, so changing it changes what is sent and what is accepted
	 * together.
	 */
	private static final SimpleChannel DISPATCHER = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("brasarel", "main_channel")).clientAcceptedVersions(PROTOCOL_VERSION::equals).serverAcceptedVersions(PROTOCOL_VERSION::equals).networkProtocolVersion(() -> {return PROTOCOL_VERSION;}).simpleChannel();
    /**
     * Next free message ID. Each registerMessage call in registers() advances it by one, so the
     * IDs follow the order of those calls: 0 for Server.GetPC up to 16 for
     * Server.SetPokeFixedState. It is static and never reset, so a second call of registers()
     * would continue from 17.
     */
    private static byte PACKET_ID = 0;
    
    /**
     * Messages a client sends for the server to act on. Each handle gets the acting player from
     * the context's getSender().
     */
    protected static class Server {
    	//Получение ПК
    	public static class GetPC {
    		/**
    		 * Carries no data. encode writes nothing and the buffer constructor reads nothing, so
    		 * the arrival of the packet is itself the request.
    		 */
    		public GetPC() {}
    		
    		public GetPC(PacketBuffer buf) {}
    		
    		public static void encode(GetPC msg, PacketBuffer buf) {}
    		
    		public static GetPC decode(PacketBuffer buf) {
    			return new GetPC(buf);
    		}
    		
    		/**
    		 * Passes the sender to Process.pc directly from handle, then marks the packet handled
    		 * once that call returns.
    		 */
    		public static void handle(GetPC message, Supplier<NetworkEvent.Context> context) {
    			Process.pc(context.get().getSender());
    			context.get().setPacketHandled(true);
    		}
    	}
    	//Получение Ендерчеста
    	public static class GetEnder {
    		public GetEnder() {}
    		
    		public GetEnder(PacketBuffer buf) {}
    		
    		public static void encode(GetEnder msg, PacketBuffer buf) {}
    		
    		public static GetEnder decode(PacketBuffer buf) {
    			return new GetEnder(buf);
    		}
    		
    		public static void handle(GetEnder message, Supplier<NetworkEvent.Context> context) {
    			// The body runs later through enqueueWork, and setPacketHandled below is set
    			// without waiting for it. The sender's own inventory from func_71005_bN is wrapped
    			// in a provider whose factory builds the chest container over it, titled with the
    			// key container.enderchest, and that provider is handed to the sender's
    			// func_213829_a. GetHack opens another player's inventory the same way.
    			context.get().enqueueWork(() -> {
    			EnderChestInventory inventoryenderchest = context.get().getSender().func_71005_bN();
    			context.get().getSender().func_213829_a((new SimpleNamedContainerProvider((id, inventory, player) -> {
    			      return ChestContainer.func_216992_a(id, inventory, inventoryenderchest);
    			}, new TranslationTextComponent("container.enderchest"))));
				// Stats.field_188090_X is passed to func_195066_a after the container request,
				// each time this message is handled.
				context.get().getSender().func_195066_a(Stats.field_188090_X);
    			});
				context.get().setPacketHandled(true);
    		}
    	}
    	//Запрос торговли
    	public static class GetTrade {
    		/**
    		 * Block coordinates of the trade target. handle rebuilds a BlockPos from these three
    		 * ints.
    		 */
    		public int x;
    		public int y;
    		public int z;
    		
    		public GetTrade(int x, int y, int z) {
    			this.x = x;
    			this.y = y;
    			this.z = z;
    		}
    		
    		/**
    		 * The X, Y and Z keys must stay spelled exactly as in encode. Compound tag values are
    		 * looked up by key, so only the key names matter, not the order of the writes.
    		 */
    		public GetTrade(PacketBuffer buf) {
    			CompoundNBT  tag = buf.func_150793_b();
    			x = tag.func_74762_e("X");
    			y = tag.func_74762_e("Y");
    			z = tag.func_74762_e("Z");
    		}
    		
    		public static void encode(GetTrade msg, PacketBuffer buf) {
    			CompoundNBT  tag = new CompoundNBT();
    			tag.func_74768_a("X", msg.x);
    			tag.func_74768_a("Y", msg.y);
    			tag.func_74768_a("Z", msg.z);
    			buf.func_150786_a(tag);
    		}
    		
    		public static GetTrade decode(PacketBuffer buf) {
    			return new GetTrade(buf);
    		}
    		
    		/**
    		 * Process.trading receives the sender and the position exactly as the client sent it.
    		 */
    		public static void handle(GetTrade message, Supplier<NetworkEvent.Context> context) {
    			Process.trading(context.get().getSender(), new BlockPos(message.x, message.y, message.z));
    			context.get().setPacketHandled(true);
    		}
    	}
    	//Лечение покемонов
    	public static class GetHeal {
    		public GetHeal() {}
    		
    		public GetHeal(PacketBuffer buf) {}
    		
    		public static void encode(GetHeal msg, PacketBuffer buf) {}
    		
    		public static GetHeal decode(PacketBuffer buf) {
    			return new GetHeal(buf);
    		}
    		
    		public static void handle(GetHeal message, Supplier<NetworkEvent.Context> context) {
    			// Same empty-payload pattern as GetPC: the sender is passed to Process.heal
    			// directly from handle.
    			Process.heal(context.get().getSender());
    			context.get().setPacketHandled(true);
    		}
    	}
    	//Запрос рандомных настроек
    	public static class callRandomData {
    		public callRandomData() {}
    		
    		public callRandomData(PacketBuffer buf) {}
    		
    		public static void encode(callRandomData msg, PacketBuffer buf) {}
    		
    		public static callRandomData decode(PacketBuffer buf) {
    			return new callRandomData(buf);
    		}
    		
    		public static void handle(callRandomData message, Supplier<NetworkEvent.Context> context) {
    			// Reads seventeen settings from Data.Server.World for the sender's world and sends
    			// them back to that sender only. The arguments must follow the
    			// Client.callRandomData constructor: seven pre values, can_hack, the five part
    			// values, then the four hack values. Most are ints, so swapping two would still
    			// compile and would quietly put values into the wrong fields on the client.
    			Network.sendToClient(new Client.callRandomData(Data.Server.World.getPrePokemon(context.get().getSender().func_71121_q()),
    					Data.Server.World.getPreMob(context.get().getSender().func_71121_q()), 
    					Data.Server.World.getPreRocket(context.get().getSender().func_71121_q()), 
    					Data.Server.World.getPreChest(context.get().getSender().func_71121_q()), 
    					Data.Server.World.getPreLegend(context.get().getSender().func_71121_q()), 
    					Data.Server.World.getPreBeast(context.get().getSender().func_71121_q()), 
    					Data.Server.World.getPreMonschest(context.get().getSender().func_71121_q()), 
    					Data.Server.World.getCanHack(context.get().getSender().func_71121_q()),
    					Data.Server.World.getPreBackCase(context.get().getSender().func_71121_q()),
    					Data.Server.World.getPreBattery(context.get().getSender().func_71121_q()),
    					Data.Server.World.getPreCircuits(context.get().getSender().func_71121_q()),
    					Data.Server.World.getPreFrontCase(context.get().getSender().func_71121_q()),
    					Data.Server.World.getPreMonitor(context.get().getSender().func_71121_q()),
    					Data.Server.World.getHackBrokenChance(context.get().getSender().func_71121_q()),
    					Data.Server.World.getHackSuccessChance(context.get().getSender().func_71121_q()),
    					Data.Server.World.getHackEnderchestChance(context.get().getSender().func_71121_q()),
    					Data.Server.World.getHackMaxMoney(context.get().getSender().func_71121_q())), context.get().getSender());
    			context.get().setPacketHandled(true);
    		}
    	}
    	//Сохранить настройки рандома
    	public static class saveRandomData {
    		/**
    		 * The same seventeen settings as Client.callRandomData, carried in the other
    		 * direction, from the client to the server.
    		 */
    		int pre_pokemon;
    		int pre_mob;
    		int pre_rocket;
    		int pre_chest;
    		int pre_legend;
    		int pre_beast;
    		int pre_monschest;
    		int pre_back_case;
    		int pre_battery;
    		int pre_circuits;
    		int pre_front_case;
    		int pre_monitor;
    		int hack_broken_chance;
    		int hack_success_chance;
    		int hack_enderchest_chance;
    		int hack_max_money;
    		boolean can_hack;
    		
    		/**
    		 * The parameter order differs from Client.callRandomData. Here the four hack values
    		 * come right after can_hack and the five part values come last, so callers must follow
    		 * this signature rather than the client one.
    		 */
    		public saveRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest, boolean can_hack, int hack_broken_chance, int hack_success_chance, int hack_enderchest_chance, int hack_max_money, int pre_back_case, int pre_battery, int pre_circuits, int pre_front_case, int pre_monitor) {
    			this.pre_pokemon = pre_pokemon;
    			this.pre_mob = pre_mob;
    			this.pre_rocket = pre_rocket;
    			this.pre_chest = pre_chest;
    			this.pre_legend = pre_legend;
    			this.pre_beast = pre_beast;
    			this.pre_monschest = pre_monschest;
    			this.can_hack = can_hack;
    			this.hack_broken_chance = hack_broken_chance;
    			this.hack_success_chance = hack_success_chance;
    			this.hack_enderchest_chance = hack_enderchest_chance;
    			this.hack_max_money = hack_max_money;
    			this.pre_back_case = pre_back_case;
    			this.pre_battery = pre_battery;
    			this.pre_circuits = pre_circuits;
    			this.pre_front_case = pre_front_case;
    			this.pre_monitor = pre_monitor;
    		}
    		
    		public saveRandomData(PacketBuffer buf) {
    			CompoundNBT  tag = buf.func_150793_b();
    			// If the buffer yields no tag, every field keeps its default of 0 or false. handle
    			// then stores those defaults, provided the sender passes its check.
    			if (tag != null)
    			{
    				pre_pokemon = tag.func_74762_e("pre_pokemon");
    				pre_mob = tag.func_74762_e("pre_mob");
    				pre_rocket = tag.func_74762_e("pre_rocket");
    				pre_chest = tag.func_74762_e("pre_chest");
    				pre_legend = tag.func_74762_e("pre_legend");
    				pre_beast = tag.func_74762_e("pre_beast");
    				pre_monschest = tag.func_74762_e("pre_monschest");
    				can_hack = tag.func_74767_n("can_hack");
    				hack_broken_chance = tag.func_74762_e("hack_broken_chance");
    				hack_success_chance = tag.func_74762_e("hack_success_chance");
    				hack_enderchest_chance = tag.func_74762_e("hack_enderchest_chance");
    				hack_max_money = tag.func_74762_e("hack_max_money");
        			pre_back_case = tag.func_74762_e("pre_back_case");
        			pre_battery = tag.func_74762_e("pre_battery");
        			pre_circuits = tag.func_74762_e("pre_circuits");
        			pre_front_case = tag.func_74762_e("pre_front_case");
        			pre_monitor = tag.func_74762_e("pre_monitor");
    			}
    		}
    		
    		/**
    		 * Writes all seventeen values under the keys the buffer constructor reads. can_hack
    		 * goes through func_74757_a and the ints through func_74768_a, so a new field needs a
    		 * matching line here, in the buffer constructor and in handle.
    		 */
    		public static void encode(saveRandomData msg, PacketBuffer buf) {
    			CompoundNBT  tag = new CompoundNBT();
    			tag.func_74768_a("pre_pokemon", msg.pre_pokemon);
    			tag.func_74768_a("pre_mob", msg.pre_mob);
    			tag.func_74768_a("pre_rocket", msg.pre_rocket);
    			tag.func_74768_a("pre_chest", msg.pre_chest);
    			tag.func_74768_a("pre_legend", msg.pre_legend);
    			tag.func_74768_a("pre_beast", msg.pre_beast);
    			tag.func_74768_a("pre_monschest", msg.pre_monschest);
    			tag.func_74757_a("can_hack", msg.can_hack);
    			tag.func_74768_a("hack_broken_chance", msg.hack_broken_chance);
    			tag.func_74768_a("hack_success_chance", msg.hack_success_chance);
    			tag.func_74768_a("hack_enderchest_chance", msg.hack_enderchest_chance);
    			tag.func_74768_a("hack_max_money", msg.hack_max_money);
    			tag.func_74768_a("pre_back_case", msg.pre_back_case);
    			tag.func_74768_a("pre_battery", msg.pre_battery);
    			tag.func_74768_a("pre_circuits", msg.pre_circuits);
    			tag.func_74768_a("pre_front_case", msg.pre_front_case);
    			tag.func_74768_a("pre_monitor", msg.pre_monitor);
    			buf.func_150786_a(tag);
    		}
    		
    		public static saveRandomData decode(PacketBuffer buf) {
    			return new saveRandomData(buf);
    		}
    		
    		public static void handle(saveRandomData message, Supplier<NetworkEvent.Context> context) {
    			context.get().enqueueWork(() -> {
        			    // The sender must pass func_211513_k(2); otherwise the queued work returns
        			    // before any setting is written. The test runs inside the queued work, and
        			    // the packet is marked handled below whether or not it passes.
        			    if (!context.get().getSender().func_211513_k(2)) return;
        			    // Every setter targets the world the sender is in at the moment the queued
        			    // work runs.
        			    ServerWorld world = context.get().getSender().func_71121_q();
    	                Data.Server.World.setPrePokemon(world, message.pre_pokemon);
    	                Data.Server.World.setPreMob(world, message.pre_mob);
    	                Data.Server.World.setPreRocket(world, message.pre_rocket);
    	                Data.Server.World.setPreChest(world, message.pre_chest);
    	                Data.Server.World.setPreLegend(world, message.pre_legend);
    	                Data.Server.World.setPreBeast(world, message.pre_beast);
    	                Data.Server.World.setPreMonschest(world, message.pre_monschest);
    	                Data.Server.World.setCanHack(world, message.can_hack);
    	                Data.Server.World.setHackBrokenChance(world, message.hack_broken_chance);
    	                Data.Server.World.setHackSuccessChance(world, message.hack_success_chance);
    	                Data.Server.World.setHackEnderchestChance(world, message.hack_enderchest_chance);
    	                Data.Server.World.setHackMaxMoney(world, message.hack_max_money);
    	                Data.Server.World.setPreBackCase(world, message.pre_back_case);
    	                Data.Server.World.setPreBattery(world, message.pre_battery);
    	                Data.Server.World.setPreCircuits(world, message.pre_circuits);
    	                Data.Server.World.setPreFrontCase(world, message.pre_front_case);
    	                Data.Server.World.setPreMonitor(world, message.pre_monitor);
    	            });
    			context.get().setPacketHandled(true);
    		}
    	}
    	//Сохранить настройки рандома предметов
    	public static class saveItemsRandomData {
    		/**
    		 * Filled only on the sending side by the list constructor. A decoded message leaves it
    		 * null and uses listnbt instead.
    		 */
    		NonNullList<ItemStack> items;
    		/**
    		 * Filled only on the receiving side by the buffer constructor. The entries are never
    		 * turned back into ItemStacks here; handle passes the raw list on.
    		 */
    		ListNBT listnbt;
    		
    		public saveItemsRandomData(NonNullList<ItemStack> items) {
    			this.items = items;
    		}
    		
    		public saveItemsRandomData(PacketBuffer buf) {
			    	// Takes the Items list, with element type argument 10, out of the tag that
			    	// encode built through ItemStackHelper.
			    	listnbt = buf.func_150793_b().func_150295_c("Items", 10);
    		}
    		
    		public static void encode(saveItemsRandomData msg, PacketBuffer buf) {
    			// The stacks are written into a fresh CompoundNBT, so the packet carries nothing
    			// but what ItemStackHelper puts there.
    			buf.func_150786_a(ItemStackHelper.func_191282_a(new CompoundNBT(), msg.items));
    		}
    		
    		public static saveItemsRandomData decode(PacketBuffer buf) {
    			return new saveItemsRandomData(buf);
    		}
    		
    		public static void handle(saveItemsRandomData message, Supplier<NetworkEvent.Context> context) {
    			context.get().enqueueWork(() -> {
    			    // Only a sender passing func_211513_k(2) stores the list. The target is
    			    // whatever getWorldServer() returns on the sender's world.
    			    if (context.get().getSender().func_211513_k(2))
			    Data.Server.World.setRandomItems(context.get().getSender().func_71121_q().getWorldServer(), message.listnbt);
    			});
    			context.get().setPacketHandled(true);
    		}
    	}
    	//Запрос на обновление банка
    	public static class updateBank {
    		public updateBank() {}
    		
    		public updateBank(PacketBuffer buf) {}
    		
    		public static void encode(updateBank msg, PacketBuffer buf) {}
    		
    		public static updateBank decode(PacketBuffer buf) {
    			return new updateBank(buf);
    		}
    		
    		public static void handle(updateBank message, Supplier<NetworkEvent.Context> context) {
    			// Replies to the sender with two values: its wallet from Process.getWallet and its
    			// bank balance from Data.Server.Player.Bank. Client.updateBank.handle stores both
    			// on the client.
    			Network.sendToClient(new Client.updateBank(Process.getWallet(context.get().getSender()), Data.Server.Player.Bank.getBank(context.get().getSender())), context.get().getSender());
    			context.get().setPacketHandled(true);
    		}
    	}
    	
    	public static class deposit {
    		/**
    		 * Amount to move from the wallet to the bank, written and read as a raw int.
    		 */
    		int money;
    		
    		public deposit(int money) {
    			this.money = money;
    		}
    		
    		public deposit(PacketBuffer buf) {
    			money = buf.readInt();
    		}
    		
    		public static void encode(deposit msg, PacketBuffer buf) {
    			buf.writeInt(msg.money);
    		}
    		
    		public static deposit decode(PacketBuffer buf) {
    			return new deposit(buf);
    		}
    		
    		public static void handle(deposit message, Supplier<NetworkEvent.Context> context) {
    			context.get().enqueueWork(() -> {
    			// Both tests must hold: the amount is positive and the wallet is at least that
    			// large. For example, with a wallet of 500, depositing 200 leaves a wallet of 300
    			// and raises the bank by 200. Depositing 600, 0 or -5 changes nothing. No reply is
    			// sent either way; the client learns the new balances through a later updateBank
    			// request.
    			if (message.money > 0 && Process.getWallet(context.get().getSender()) >= message.money) {
    				// The wallet is read again to compute the new value, and it is lowered before
    				// the bank is raised.
    				Process.setMoney(context.get().getSender(), Process.getWallet(context.get().getSender()) - message.money);
    				Data.Server.Player.Bank.setBank(context.get().getSender(), Data.Server.Player.Bank.getBank(context.get().getSender()) + message.money);
    			}
    			});
    			context.get().setPacketHandled(true);
    		}
    	}
    	
    	public static class withdraw {
    		/**
    		 * Amount to move from the bank to the wallet, written and read as a raw int.
    		 */
    		int money;
    		
    		public withdraw(int money) {
    			this.money = money;
    		}
    		
    		public withdraw(PacketBuffer buf) {
    			money = buf.readInt();
    		}
    		
    		public static void encode(withdraw msg, PacketBuffer buf) {
    			buf.writeInt(msg.money);
    		}
    		
    		public static withdraw decode(PacketBuffer buf) {
    			return new withdraw(buf);
    		}
    		
    		public static void handle(withdraw message, Supplier<NetworkEvent.Context> context) {
    			context.get().enqueueWork(() -> {
    			// Mirror of deposit: the amount must be positive and no larger than the bank
    			// balance. For example, a bank of 1000 minus a withdrawal of 250 leaves 750, and
    			// the wallet rises by 250. Withdrawing 1001 leaves both unchanged.
    			if (message.money > 0 && Data.Server.Player.Bank.getBank(context.get().getSender()) >= message.money) {
    				Data.Server.Player.Bank.setBank(context.get().getSender(), Data.Server.Player.Bank.getBank(context.get().getSender()) - message.money);
    				Process.setMoney(context.get().getSender(), Process.getWallet(context.get().getSender()) + message.money);
    			}
    			});
    			context.get().setPacketHandled(true);
    		}
    	}
    	
    	public static class transfer {
    		/**
    		 * Recipient name. encode writes it under poke_name and the buffer constructor reads it
    		 * back from that same key.
    		 */
    		String name;
    		/**
    		 * Amount to move, written under poke_bank.
    		 */
    		int money;
    		
    		public transfer (String name, int money) {
    			this.money = money;
    			this.name = name;
    		}
    		
    		public transfer(PacketBuffer buf) {
    			CompoundNBT  tag = buf.func_150793_b();
    			money = tag.func_74762_e("poke_bank");
    			name = tag.func_74779_i("poke_name");
    		}
    		
    		public static void encode(transfer msg, PacketBuffer buf) {
    			CompoundNBT  tag = new CompoundNBT();
    			tag.func_74778_a("poke_name", msg.name);
    			tag.func_74768_a("poke_bank", msg.money);
    			buf.func_150786_a(tag);
    		}
    		
    		public static transfer decode(PacketBuffer buf) {
    			return new transfer(buf);
    		}
    		
    		public static void handle(transfer message, Supplier<NetworkEvent.Context> context) {
    			context.get().enqueueWork(() -> {
    			// All four tests must hold, and && stops at the first that fails. The amount is
    			// positive; the sender's bank covers it; the name differs from the getString() of
    			// the sender's func_200200_C_(); and getPlayerEntityByName finds a player with
    			// that name in the sender's world. The self test and the lookup compare against
    			// different name calls, func_200200_C_().getString() here and func_195047_I_()
    			// inside the lookup.
    			if (message.money > 0 && Data.Server.Player.Bank.getBank(context.get().getSender()) >= message.money && !message.name.equals(context.get().getSender().func_200200_C_().getString()) && getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name) != null) {
    				Data.Server.Player.Bank.setBank(context.get().getSender(), Data.Server.Player.Bank.getBank(context.get().getSender()) - message.money);
    				// The recipient is found twice more here through the same scan. The sender is
    				// debited before the recipient is credited, and each side's balance is read
    				// fresh.
    				Data.Server.Player.Bank.setBank(getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name), Data.Server.Player.Bank.getBank(getPlayerEntityByName(context.get().getSender().func_71121_q(), message.name)) + message.money);
    			}
    			});
    			context.get().setPacketHandled(true);
    		}
    	}
    	
    	public static class GetHack {
    		/**
    		 * Name of the target player, matched by getPlayerEntityByName.
    		 */
    		String name;
    		/**
    		 * Number chosen by the client. The server does not use it beyond copying it unchanged
    		 * into GetHackResponse.
    		 */
    		int attempt;
    		
    		public GetHack(String name, int attempt) {
    			this.name = name;
    			this.attempt = attempt;
    		}
    		
    		public GetHack(PacketBuffer buf) {
    			CompoundNBT tag = buf.func_150793_b();
    			// The keys nAme and aTtempt must match encode letter for letter.
    			// Client.GetHackResponse uses the same aTtempt key in its own tag.
    			this.name = tag.func_74779_i("nAme");
    			this.attempt = tag.func_74762_e("aTtempt"); 
    		}
    		
    		public static void encode(GetHack msg, PacketBuffer buf) {
    			CompoundNBT  tag = new CompoundNBT();
    			tag.func_74778_a("nAme", msg.name);
    			tag.func_74768_a("aTtempt", msg.attempt);
    			buf.func_150786_a(tag);
    		}
    		
    		public static GetHack decode(PacketBuffer buf) {
    			return new GetHack(buf);
    		}
    		
    		public static void handle(GetHack message, Supplier<NetworkEvent.Context> context) {
    			// Captured once, outside the scheduled body. When there is no sender, the packet
    			// is simply marked handled and nothing else happens.
    			final ServerPlayerEntity sender = context.get().getSender();
    		    if (sender != null) {
    		        // Scheduled through execute on the object that func_184102_h returns. The
    		        // packet is marked handled below without waiting for the body to run.
    		        sender.func_184102_h().execute(() -> {
    		        	// When hacking is disabled for the world, the body does nothing and no
    		        	// GetHackResponse is sent, so the client gets no answer for this attempt.
    		        	if (Data.Server.World.getCanHack(sender.func_71121_q()))
    		        	{
    		        		Random rand = sender.func_71121_q().func_201674_k();
    		        		ServerPlayerEntity targetPlayer = getPlayerEntityByName(sender.func_71121_q(), message.name);
    		        		int brokenChance = Data.Server.World.getHackBrokenChance(sender.func_71121_q());
    		        		int successChance = Data.Server.World.getHackSuccessChance(sender.func_71121_q());
    		        		int enderChestChance = Data.Server.World.getHackEnderchestChance(sender.func_71121_q());
    		        		int maxMoney = Data.Server.World.getHackMaxMoney(sender.func_71121_q());
    		        		// Each roll is rand.nextInt(100) + 1, a value from 1 to 100. With
    		        		// brokenChance 25, the rolls 1 to 25 break the phone, a 25 percent
    		        		// chance. A value of 0 never breaks it, and 100 or more always does.
    		        		boolean isBroken = (rand.nextInt(100) + 1 <= brokenChance);
    		        		// Success needs its own roll within successChance and also a target
    		        		// found by name in the sender's world. A name that is not found always
    		        		// fails, whatever the roll.
    		        		boolean succ = (rand.nextInt(100) + 1 <= successChance && targetPlayer != null);
    		        		// This test runs the other way: the ender chest path is taken when the
    		        		// roll is above enderChestChance. With enderChestChance 30, rolls 31
    		        		// to 100 open the chest (70 percent), and rolls 1 to 30 take money
    		        		// instead.
    		        		boolean chestRand = (rand.nextInt(100) + 1 > enderChestChance);
    		        		// An amount from 1 to maxMoney inclusive. When maxMoney is 0 or below
    		        		// the amount is 0, which also keeps nextInt from being called with a
    		        		// bound that is not positive, since nextInt throws in that case.
    		        		int money = maxMoney > 0 ? rand.nextInt(maxMoney) + 1 : 0;
    		        		if (succ && targetPlayer != null)
    		        		{
    		        			if (chestRand)
    		        			{
    		        				// The target's own inventory is wrapped for the sender exactly
    		        				// as GetEnder wraps the sender's.
    		        				EnderChestInventory inventoryenderchest = targetPlayer.func_71005_bN();
    		        				sender.func_213829_a((new SimpleNamedContainerProvider((id, inventory, player) -> {
    		    	    			      return ChestContainer.func_216992_a(id, inventory, inventoryenderchest);
    		        				}, new TranslationTextComponent("container.enderchest"))));
    							    sender.func_195066_a(Stats.field_188090_X);
    		        			} else {
    		        				// The amount is capped at the target's balance: a roll of 300
    		        				// against a bank of 120 moves 120, and that capped value is
    		        				// what the response reports. On the chest path, or when the
    		        				// attempt fails, the reported money is the uncapped roll even
    		        				// though nothing moved.
    		        				money = Math.min(money, Data.Server.Player.Bank.getBank(targetPlayer));
    		        				// The sender is credited before the target is debited, and
    		        				// both balances are read fresh.
    		        				Data.Server.Player.Bank.setBank(sender, Data.Server.Player.Bank.getBank(sender) + money);
    		        				Data.Server.Player.Bank.setBank(targetPlayer, Data.Server.Player.Bank.getBank(targetPlayer) - money);
    		        			}
    		        			
    		        		}
    		        		// Breakage is decided independently of success. Its effects apply only
    		        		// when the stack from func_184614_ca holds Objects.Items.pokephone.
    		        		// With any other item, isBroken is still reported to the client, but
    		        		// nothing is removed or given.
    		        		if (isBroken && sender.func_184614_ca().func_77973_b() == Objects.Items.pokephone)
    		        		{
    		        			if (!sender.func_184614_ca().func_190926_b()) sender.func_184614_ca().func_190918_g(1);
    		        			// При поломке возвращаются все детали, кроме одной случайной
    		        			int itemRand = rand.nextInt(5);
    		        			// There are five parts, so an index from 0 to 4 always lands
    		        			// inside the list. The list is copied into an ArrayList because
    		        			// the fixed-size list from Arrays.asList cannot shrink.
    		        			List<Item> items = new ArrayList<>(Arrays.asList(Objects.Items.battery, Objects.Items.back_case, Objects.Items.circuits, Objects.Items.front_case, Objects.Items.monitor));
    		        			items.remove(itemRand);
    		        			for (Item item : items)
    		        			{
    		        				// Each of the four remaining parts is given as a one-item
    		        				// stack through func_70441_a on field_71071_by.
    		        				sender.field_71071_by.func_70441_a(new ItemStack(item, 1));
    		        			}
    		        			// Played only on breakage, at the sender's three coordinates, in
    		        			// the BLOCKS sound category.
    		        			sender.func_71121_q().func_184148_a(null, sender.func_226277_ct_(), sender.func_226278_cu_(), sender.func_226281_cx_(), SoundEvents.field_187635_cQ, SoundCategory.BLOCKS, 0.7F, 1.0F);
    		        		}
    		        		// Sent on every run where hacking is enabled, whatever the outcome,
    		        		// with attempt copied unchanged from the request.
    		        		Network.sendToClient(new Client.GetHackResponse(succ, isBroken, money, message.attempt), sender);
    		        	}
    		        });
    		    }
    			context.get().setPacketHandled(true);
    		}
    	}
    	
    	public static class SetPokeFixedState {
	        /**
	         * Position of the block to enable. The server acts on it only if it matches the block
	         * behind the sender's open container.
	         */
	        private final BlockPos pos;
	        /**
	         * Name stored in the tile entity at pos.
	         */
	        private final String pokeName;
	        
	        public SetPokeFixedState(BlockPos pos, String name) {
	            this.pos = pos;
	            this.pokeName = name;
	        }
	        
	        public SetPokeFixedState(PacketBuffer buf) {
	            pos = buf.func_179259_c();
	            // Reads in the order encode wrote, position first and then the name, with the
	            // string limited to 32767.
	            pokeName = buf.func_150789_c(32767);
	        }
	        
	        public static void encode(SetPokeFixedState msg, PacketBuffer buf) {
	            buf.func_179255_a(msg.pos);
	            buf.func_180714_a(msg.pokeName);
	        }
	        
	        public static SetPokeFixedState decode(PacketBuffer buf) {
	        	return new SetPokeFixedState(buf);
	        }
	        
	        public static void handle(SetPokeFixedState message, Supplier<NetworkEvent.Context> context) {
	            NetworkEvent.Context ctx = context.get();
	            ctx.enqueueWork(() -> {
	                ServerPlayerEntity sender = ctx.getSender();
	                // The work runs later on the server thread, so the sender is read and
	                // null-checked there rather than earlier.
	                if (sender == null) return;
	                World world = sender.field_70170_p;
	                // Order matters: && stops at the first false, so the instanceof test passes
	                // before the cast to Process.UI.ContainerFixed reads tileEntity. A position
	                // for any block other than the one behind that container is ignored.
	                if (world.func_195588_v(message.pos) && sender.field_71070_bA instanceof Process.UI.ContainerFixed && ((Process.UI.ContainerFixed) sender.field_71070_bA).tileEntity.func_174877_v().equals(message.pos)) { // Проверка, что чанк загружен и у игрока открыт выбор этого блока
	                    BlockState state = world.func_180495_p(message.pos);
	                    // ENABLED is set to true, with flag value 3, only when the block is an
	                    // Objects.PokeFixed. The tile entity step below runs even if this test
	                    // fails.
	                    if (state.func_177230_c() instanceof Objects.PokeFixed) {
	                        world.func_180501_a(message.pos, state.func_206870_a(Objects.PokeFixed.ENABLED, true), 3);
	                    }
	                    TileEntity te = world.func_175625_s(message.pos);
	                    // The name is stored only when the tile entity at pos is an
	                    // Objects.PokeFixed.TileEntityPokeFixed; otherwise it is dropped.
	                    if (te instanceof Objects.PokeFixed.TileEntityPokeFixed) {
	                        ((Objects.PokeFixed.TileEntityPokeFixed) te).setSelectedPokeName(message.pokeName);
	                    }
	                }
	            });
	            ctx.setPacketHandled(true);
	        }
	    }
    }
    
    /**
     * Messages the server sends to one player's client. Their handlers write static client-side
     * state or act on the current Minecraft screen.
     */
    protected static class Client {
    	public static class callRandomData {
    		/**
    		 * Holds the settings as read on the server for one reply. handle copies them into
    		 * Data.Client.World field by field.
    		 */
    		int pre_pokemon;
    		int pre_mob;
    		int pre_rocket;
    		int pre_chest;
    		int pre_legend;
    		int pre_beast;
    		int pre_monschest;
    		int pre_back_case;
    		int pre_battery;
    		int pre_circuits;
    		int pre_front_case;
    		int pre_monitor;
    		int hack_broken_chance;
    		int hack_success_chance;
    		int hack_enderchest_chance;
    		int hack_max_money;
    		boolean can_hack;
    		
    		/**
    		 * Parameter order: seven pre values, can_hack, the five part values, then the four
    		 * hack values. Server.callRandomData.handle passes its arguments in this order.
    		 */
    		public callRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest, boolean can_hack, int pre_back_case, int pre_battery, int pre_circuits, int pre_front_case, int pre_monitor, int hack_broken_chance, int hack_success_chance, int hack_enderchest_chance, int hack_max_money) {
    			this.pre_pokemon = pre_pokemon;
    			this.pre_mob = pre_mob;
    			this.pre_rocket = pre_rocket;
    			this.pre_chest = pre_chest;
    			this.pre_legend = pre_legend;
    			this.pre_beast = pre_beast;
    			this.pre_monschest = pre_monschest;
    			this.can_hack = can_hack;
    			this.pre_back_case = pre_back_case;
    			this.pre_battery = pre_battery;
    			this.pre_circuits = pre_circuits;
    			this.pre_front_case = pre_front_case;
    			this.pre_monitor = pre_monitor;
    			this.hack_broken_chance = hack_broken_chance;
    			this.hack_success_chance = hack_success_chance;
    			this.hack_enderchest_chance = hack_enderchest_chance;
    			this.hack_max_money = hack_max_money;
    		}
    		
    		public callRandomData(PacketBuffer buf) {
    			CompoundNBT  tag = buf.func_150793_b();
    			// A missing tag leaves every field at 0 or false, and handle then copies those
    			// defaults into Data.Client.World.
    			if (tag != null)
    			{
    				pre_pokemon = tag.func_74762_e("pre_pokemon");
    				pre_mob = tag.func_74762_e("pre_mob");
    				pre_rocket = tag.func_74762_e("pre_rocket");
    				pre_chest = tag.func_74762_e("pre_chest");
    				pre_legend = tag.func_74762_e("pre_legend");
    				pre_beast = tag.func_74762_e("pre_beast");
    				pre_monschest = tag.func_74762_e("pre_monschest");
    				can_hack = tag.func_74767_n("can_hack");
        			pre_back_case = tag.func_74762_e("pre_back_case");
        			pre_battery = tag.func_74762_e("pre_battery");
        			pre_circuits = tag.func_74762_e("pre_circuits");
        			pre_front_case = tag.func_74762_e("pre_front_case");
        			pre_monitor = tag.func_74762_e("pre_monitor");
        			hack_broken_chance = tag.func_74762_e("hack_broken_chance");
        			hack_success_chance = tag.func_74762_e("hack_success_chance");
        			hack_enderchest_chance = tag.func_74762_e("hack_enderchest_chance");
        			hack_max_money = tag.func_74762_e("hack_max_money");
    			}
    		}
    		
    		/**
    		 * Keys must match the buffer constructor exactly. Values are found by key, so the
    		 * order of the writes does not matter.
    		 */
    		public static void encode(callRandomData msg, PacketBuffer buf) {
    			CompoundNBT  tag = new CompoundNBT();
    			tag.func_74768_a("pre_pokemon", msg.pre_pokemon);
    			tag.func_74768_a("pre_mob", msg.pre_mob);
    			tag.func_74768_a("pre_rocket", msg.pre_rocket);
    			tag.func_74768_a("pre_chest", msg.pre_chest);
    			tag.func_74768_a("pre_legend", msg.pre_legend);
    			tag.func_74768_a("pre_beast", msg.pre_beast);
    			tag.func_74768_a("pre_monschest", msg.pre_monschest);
    			tag.func_74757_a("can_hack", msg.can_hack);
    			tag.func_74768_a("pre_back_case", msg.pre_back_case);
    			tag.func_74768_a("pre_battery", msg.pre_battery);
    			tag.func_74768_a("pre_circuits", msg.pre_circuits);
    			tag.func_74768_a("pre_front_case", msg.pre_front_case);
    			tag.func_74768_a("pre_monitor", msg.pre_monitor);
    			tag.func_74768_a("hack_broken_chance", msg.hack_broken_chance);
    			tag.func_74768_a("hack_success_chance", msg.hack_success_chance);
    			tag.func_74768_a("hack_enderchest_chance", msg.hack_enderchest_chance);
    			tag.func_74768_a("hack_max_money", msg.hack_max_money);
    			buf.func_150786_a(tag);
    		}
    		
    		public static callRandomData decode(PacketBuffer buf) {
    			return new callRandomData(buf);
    		}
    		
    		public static void handle(callRandomData message, Supplier<NetworkEvent.Context> context) {
    			// Runs on the client thread through enqueueWork. The Data.Client.World fields keep
    			// only the last values received, and every message overwrites all seventeen.
    			context.get().enqueueWork(() -> {
    				Data.Client.World.pre_pokemon = message.pre_pokemon;
    				Data.Client.World.pre_mob = message.pre_mob;
    				Data.Client.World.pre_rocket = message.pre_rocket;
    				Data.Client.World.pre_chest = message.pre_chest;
    				Data.Client.World.pre_legend = message.pre_legend;
    				Data.Client.World.pre_beast = message.pre_beast;
    				Data.Client.World.pre_monschest = message.pre_monschest;
    				Data.Client.World.can_hack = message.can_hack;
    				Data.Client.World.pre_back_case = message.pre_back_case;
    				Data.Client.World.pre_battery = message.pre_battery;
    				Data.Client.World.pre_circuits = message.pre_circuits;
    				Data.Client.World.pre_front_case = message.pre_front_case;
    				Data.Client.World.pre_monitor = message.pre_monitor;
    				Data.Client.World.hack_broken_chance = message.hack_broken_chance;
    				Data.Client.World.hack_success_chance = message.hack_success_chance;
    				Data.Client.World.hack_enderchest_chance = message.hack_enderchest_chance;
    				Data.Client.World.hack_max_money = message.hack_max_money;
    			});
    			context.get().setPacketHandled(true);
    		}
    	}
    	
    	public static class updateBank
    	{
    		/**
    		 * Wallet balance as the server read it when replying.
    		 */
    		int money;
    		/**
    		 * Bank balance as the server read it when replying.
    		 */
    		int bank;
    		
    		public updateBank(int money, int bank) {
    			this.money = money;
    			this.bank = bank;
    		}
    		
    		public updateBank(PacketBuffer buf) {
    			CompoundNBT  tag = buf.func_150793_b();
    			money = tag.func_74762_e("money");
    			bank = tag.func_74762_e("bank");
    		}
    		
    		public static void encode(updateBank msg, PacketBuffer buf) {
    			CompoundNBT  tag = new CompoundNBT();
    			tag.func_74768_a("money", msg.money);
    			tag.func_74768_a("bank", msg.bank);
    			buf.func_150786_a(tag);
    		}
    		
    		public static updateBank decode(PacketBuffer buf) {
    			return new updateBank(buf);
    		}
    		
    		public static void handle(updateBank message, Supplier<NetworkEvent.Context> context) {
    			// Applied straight from handle, without enqueueWork. Each value replaces the one
    			// stored before.
    			Data.Client.Player.setWallet(message.money);
    			Data.Client.Player.setBank(message.bank);
    			context.get().setPacketHandled(true);
    		}
    	}
    	
    	public static class closeGui
    	{
    		/**
    		 * Carries no data; the arrival of the packet is the command.
    		 */
    		public closeGui() {}
    		
    		public closeGui(PacketBuffer buf) {}
    		
    		public static void encode(closeGui msg, PacketBuffer buf) {}
    		
    		public static closeGui decode(PacketBuffer buf) {
    			return new closeGui(buf);
    		}
    		
    		public static void handle(closeGui message, Supplier<NetworkEvent.Context> context) {
    			// Queued for the client thread. It passes null to func_147108_a and then calls
    			// func_198034_i on field_71417_B, in that order.
    			context.get().enqueueWork(() -> {
    			Minecraft.func_71410_x().func_147108_a(null);
    			Minecraft.func_71410_x().field_71417_B.func_198034_i();
    			});
    			context.get().setPacketHandled(true);
    		}
    	}
    	
    	public static class GetHackResponse {
    		/**
    		 * Whether the attempt succeeded, as decided by the server's roll and the target
    		 * lookup.
    		 */
    		boolean succ;
    		boolean isBroken;
    		/**
    		 * Money value computed on the server; on the money path it is the capped amount
    		 * actually moved.
    		 */
    		int money;
    		/**
    		 * Attempt number echoed from the GetHack that produced this reply.
    		 */
    		int attempt;
    		
    		public GetHackResponse(boolean succ, boolean isBroken, int money, int attempt) {
    			this.succ = succ;
    			this.isBroken = isBroken;
    			this.money = money;
    			this.attempt = attempt;
    		}
    		
    		public GetHackResponse(PacketBuffer buf) {
    			CompoundNBT  tag = buf.func_150793_b();
    			// The keys sUcc, broKen, moNey and aTtempt must match encode letter for letter.
    			succ = tag.func_74767_n("sUcc");
    			isBroken = tag.func_74767_n("broKen");
    			money = tag.func_74762_e("moNey");
    			attempt = tag.func_74762_e("aTtempt");
    		}
    		
    		public static void encode(GetHackResponse msg, PacketBuffer buf) {
    			CompoundNBT  tag = new CompoundNBT();
    			tag.func_74757_a("sUcc", msg.succ);
    			tag.func_74757_a("broKen", msg.isBroken);
    			tag.func_74768_a("moNey", msg.money);
    			tag.func_74768_a("aTtempt", msg.attempt);
    			buf.func_150786_a(tag);
    		}
    		
    		public static GetHackResponse decode(PacketBuffer buf) {
    			return new GetHackResponse(buf);
    		}
    		
    		public static void handle(GetHackResponse message, Supplier<NetworkEvent.Context> context) {
    			Minecraft.func_71410_x().execute(() -> {
    		        // Delivered only when field_71462_r holds a Display.UI.Screens.Hack. Otherwise
    		        // the response is dropped without effect.
    		        if (Minecraft.func_71410_x().field_71462_r instanceof Display.UI.Screens.Hack) {
    		        	Display.UI.Screens.Hack gui = (Display.UI.Screens.Hack) Minecraft.func_71410_x().field_71462_r;
    		            gui.handleResponse(message.succ, message.isBroken, message.money, message.attempt);
    		        }
    		    });
    		    context.get().setPacketHandled(true);
    		}
    	}
    }
    
    /**
     * The order of these calls fixes every message ID through PACKET_ID. Server and client
     * messages share one sequence, so inserting a line shifts the IDs of all later messages. Both
     * sides must therefore register in the same order. A change to this order is a protocol
     * change, which PROTOCOL_VERSION can signal.
     */
    public static void registers() {
    	DISPATCHER.registerMessage(PACKET_ID++, Server.GetPC.class, Server.GetPC::encode, Server.GetPC::decode, Server.GetPC::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.GetEnder.class, Server.GetEnder::encode, Server.GetEnder::decode, Server.GetEnder::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.GetTrade.class, Server.GetTrade::encode, Server.GetTrade::decode, Server.GetTrade::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.GetHeal.class, Server.GetHeal::encode, Server.GetHeal::decode, Server.GetHeal::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.callRandomData.class, Server.callRandomData::encode, Server.callRandomData::decode, Server.callRandomData::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Client.callRandomData.class, Client.callRandomData::encode, Client.callRandomData::decode, Client.callRandomData::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.saveRandomData.class, Server.saveRandomData::encode, Server.saveRandomData::decode, Server.saveRandomData::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.saveItemsRandomData.class, Server.saveItemsRandomData::encode, Server.saveItemsRandomData::decode, Server.saveItemsRandomData::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.updateBank.class, Server.updateBank::encode, Server.updateBank::decode, Server.updateBank::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Client.updateBank.class, Client.updateBank::encode, Client.updateBank::decode, Client.updateBank::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.deposit.class, Server.deposit::encode, Server.deposit::decode, Server.deposit::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.withdraw.class, Server.withdraw::encode, Server.withdraw::decode, Server.withdraw::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.transfer.class, Server.transfer::encode, Server.transfer::decode, Server.transfer::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.GetHack.class, Server.GetHack::encode, Server.GetHack::decode, Server.GetHack::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Client.GetHackResponse.class, Client.GetHackResponse::encode, Client.GetHackResponse::decode, Client.GetHackResponse::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Client.closeGui.class, Client.closeGui::encode, Client.closeGui::decode, Client.closeGui::handle);
    	DISPATCHER.registerMessage(PACKET_ID++, Server.SetPokeFixedState.class, Server.SetPokeFixedState::encode, Server.SetPokeFixedState::decode, Server.SetPokeFixedState::handle);
    }
    
    /**
     * Exposes the channel for callers that need more than the two send helpers.
     */
    public static SimpleChannel get() {
        return DISPATCHER;
    }
    
    /**
     * Sends to a single player over that player's own connection, taken from
     * field_71135_a.func_147298_b(), in the PLAY_TO_CLIENT direction.
     */
    public static <MSG> void sendToClient(MSG message, ServerPlayerEntity player) {
        DISPATCHER.sendTo(message, player.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
    }
    
    /**
     * Client-side helper that sends the message to the server over the client's connection.
     */
    public static <MSG> void sendToServer(MSG message) {
        DISPATCHER.sendToServer(message);
    }
    
    /**
     * Linear scan of the list from func_217369_A(). It returns the first player whose
     * func_195047_I_() equals name, or null when none does. name must not be null, because equals
     * is called on it. The list is fetched again for every size check and every index.
     */
    @Nullable
    public static ServerPlayerEntity getPlayerEntityByName(ServerWorld world, String name) {
      for (int i = 0; i < world.func_217369_A().size(); i++) {
	    ServerPlayerEntity entityplayer = world.func_217369_A().get(i);
	    if (name.equals(entityplayer.func_195047_I_())) return entityplayer;
      }
      return null;
    }
}

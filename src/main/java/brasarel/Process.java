/*
 * Server-side game logic for the mod's random blocks, the Musashi and Kojiro pair, party and money
 * helpers, plus client menu hooks. The BiConsumer fields are block actions. normally makes
 * weighted rolls using shares read from per-world data, and picks a Pokemon (sometimes by placing
 * a legendary or ultra-beast block), one of thirteen mob types, the Musashi and Kojiro pair, or a
 * chest filled from a stored item list. startServer writes those shares and the item list once per
 * world, so it must have run before the rolls give the intended mix. The event handlers let
 * Musashi take inventory items and Kojiro take party Pokemon, and hand the Pokemon back on
 * Kojiro's death where the owner's party has room. UI registers two container types, and Client
 * swaps in its own pause menu.
 */
package brasarel;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PCStorage;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.api.util.helpers.NetworkHelper;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;
import com.pixelmonmod.pixelmon.client.gui.ExtrasEditorScreen;
import com.pixelmonmod.pixelmon.client.gui.widgets.ButtonWithIcon;
import com.pixelmonmod.pixelmon.client.gui.widgets.DiscordButton;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.comm.packetHandlers.OpenScreenPacket;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPCPacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import com.pixelmonmod.pixelmon.init.registry.SoundRegistration;

import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.advancements.AdvancementsScreen;
import net.minecraft.client.gui.screen.ConfirmOpenLinkScreen;
import net.minecraft.client.gui.screen.DirtMessageScreen;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.MultiplayerScreen;
import net.minecraft.client.gui.screen.ShareToLanScreen;
import net.minecraft.client.gui.screen.StatsScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EnderChestInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.realms.RealmsBridgeScreen;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedConstants;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Process {
	/**
	 * Action for the random block: it does nothing when func_201670_d() is true, otherwise it
	 * makes one weighted roll per call. The shares are read from world data on every call, so a
	 * changed share takes effect on the next call.
	 */
	protected static final BiConsumer<World,BlockPos> normally = (world,pos) -> {
		if(!world.func_201670_d()) {
			// The shares are stacked into running totals. With the defaults 35, 5, 15 and 45 the
			// limits are 35, 40, 55 and 100. A roll of 1..35 gives a Pokemon, 36..40 a mob, 41..55
			// the rocket pair and 56..100 a chest.
			int pokemon = Data.Server.World.getPrePokemon((ServerWorld)world);
			int mob = pokemon+Data.Server.World.getPreMob((ServerWorld)world);
			int rocket = mob+Data.Server.World.getPreRocket((ServerWorld)world);
			int chest = rocket+Data.Server.World.getPreChest((ServerWorld)world);
			// The roll runs 1..100 and is compared with less-or-equal, so a share of N covers N
			// values. Only a total under 100 leaves rolls that match no branch and place nothing.
			int roll = world.field_73012_v.nextInt(100)+1;
			//Pokemon spawn process         
			if(roll<=pokemon) {
				int legend = Data.Server.World.getPreLegend((ServerWorld)world);
				int beast = legend+Data.Server.World.getPreBeast((ServerWorld)world);
				// Second roll, also 1..100 with less-or-equal, so a share of N covers N values.
				// With legend 1 and beast 11, legend takes roll 1 and beast takes rolls 2..12.
				int subRoll = world.field_73012_v.nextInt(100)+1;
				if(subRoll<=legend) {
					// In the legendary case the position is replaced with the legendrand block's
					// default state rather than spawning a Pokemon here; the beast case does the
					// same with beastrand.
					world.func_180501_a(pos, Objects.Blocks.legendrand.func_176223_P(), 3);
				}
				else if(subRoll<=beast) {
					world.func_180501_a(pos, Objects.Blocks.beastrand.func_176223_P(), 3);
				}
				else {
					// The remaining sub-rolls, 13..100 with the defaults, spawn a random species
					// through pokemon().
					pokemon(world,pos);
				}
			}
			//Mob spawn process
			else if(roll<=mob) {
				// n is 1..13, one value per entity type in the chain below; 13 falls through to
				// the final branch, so each type has a 1 in 13 chance.
				int n = world.field_73012_v.nextInt(13)+1;
	        		Entity entity = n==1?EntityType.field_200795_i.func_200721_a(world):n==2?EntityType.field_200796_j.func_200721_a(world):n==3?EntityType.field_200762_B.func_200721_a(world):n==4?EntityType.field_200784_X.func_200721_a(world):n==5?EntityType.field_200736_ab.func_200721_a(world):n==6?EntityType.field_200737_ac.func_200721_a(world):n==7?EntityType.field_200724_aC.func_200721_a(world):n==8?EntityType.field_200797_k.func_200721_a(world):n==9?EntityType.field_200786_Z.func_200721_a(world):n==10?EntityType.field_200741_ag.func_200721_a(world):n==11?EntityType.field_200743_ai.func_200721_a(world):n==12?EntityType.field_200748_an.func_200721_a(world):EntityType.field_200725_aD.func_200721_a(world);
	        		// The block's coordinates are passed with 0.5 added to x and z, the centre of
	        		// the block, before the entity is added to the world.
	        		entity.func_70107_b(pos.func_177958_n()+0.5D,pos.func_177956_o(),pos.func_177952_p()+0.5D);
	        		world.func_217376_c(entity);
			}
			//Kojiro,Musashi boss spawn process
			else if(roll<=rocket) {
				// Musashi gets the block's own coordinates and Kojiro gets them plus 1 on x and z,
				// so the two are not created on the same spot.
				Entity entity1 = Characters.musashi.func_200721_a(world);
				Entity entity2 = Characters.kojiro.func_200721_a(world);
				entity1.func_70107_b(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p());
				entity2.func_70107_b(pos.func_177958_n()+1.0D,pos.func_177956_o(),pos.func_177952_p()+1.0D);
				world.func_217376_c(entity1);
				world.func_217376_c(entity2);
			}
			//Random chest process
			else if(roll<=chest) {
	        	// Same less-or-equal rule as above: a monster share of 15 turns rolls 1..15
	        	// into a monsterbox and the rest into a plain chest.
	        	int monster = Data.Server.World.getPreMonschest((ServerWorld)world);
	        	int subRoll = world.field_73012_v.nextInt(100)+1;
	        	Block isChest = subRoll<=monster?Objects.Blocks.monsterbox:Blocks.field_150486_ae;
	        	world.func_180501_a(pos, isChest.func_176223_P(), 3);
	        	// This must come after the placement above so that pos holds the new block's tile
	        	// entity, and the cast needs that tile to be a ChestTileEntity for both the
	        	// monsterbox and the plain chest.
	        	ChestTileEntity chestent = ((ChestTileEntity)world.func_175625_s(pos));
	        	// The template list is the one insertRandomChest stored in world data.
	        	EnderChestInventory enderChestInventory = Data.Server.World.getRandomItems((ServerWorld)world);
	        	for(int i=0;i<enderChestInventory.func_70302_i_();i++) {
	        		// n is drawn from 0..count, so a slot of 64 gives 0 to 64 items. Template slot
	        		// 8 holds 2, so chest slot 8 gets 0, 1 or 2, and an empty slot with count 0
	        		// always gives 0.
	        		int n = world.field_73012_v.nextInt(enderChestInventory.func_70301_a(i).func_190916_E()+1);
	        		ItemStack item = enderChestInventory.func_70301_a(i);
	        		item.func_190920_e(n);
					// Slot i of the template goes to slot i of the chest, so the template's layout
					// carries over into every random chest.
					chestent.func_70299_a(i, item);
				}
			}
		}
	};
	
	/**
	 * Action for the fixed-species block; fixed() spawns nothing unless pos holds a
	 * TileEntityPokeFixed.
	 */
	protected static final BiConsumer<World,BlockPos> fixed = (world,pos) -> {
		if(!world.func_201670_d()) {
			fixed(world,pos);
		}
	};
	
	/**
	 * Action that spawns one random legendary at pos through legend().
	 */
	protected static final BiConsumer<World,BlockPos> legendaries = (world,pos) -> {
		if(!world.func_201670_d()) {
			legend(world,pos);
		}
	};
	
	/**
	 * Action that spawns one random ultra beast at pos through beast().
	 */
	protected static final BiConsumer<World,BlockPos> ultrabeasts = (world,pos) -> {
		if(!world.func_201670_d()) {
			beast(world,pos);
		}
	};
	
	
	/**
	 * Action for the monsterbox block: it creates one Characters.monster, calls setSize(4, true)
	 * on it and adds it at the block centre.
	 */
	protected static final BiConsumer<World,BlockPos> monsterbox = (world,pos) -> {
		if(!world.func_201670_d()) {
			Characters.Monster entity = Characters.monster.func_200721_a(world);
			entity.setSize(4, true);
			entity.func_70107_b(pos.func_177958_n()+0.5D,pos.func_177956_o(),pos.func_177952_p()+0.5D);
			world.func_217376_c(entity);
		}
	};
	//Sets the default world values on the first start
	public static void startServer(ServerWorld world) {
		// The first flag makes the defaults apply only once per world, so later starts keep any
		// shares changed since.
		if(!Data.Server.World.getFirst(world)) {
			Data.Server.World.setFirst(world, true);
			// The four outer shares 35, 5, 15 and 45 sum to 100, so with the defaults every roll
			// in normally lands in some branch.
			Data.Server.World.setPrePokemon(world, 35);
			Data.Server.World.setPreMob(world, 5);
			Data.Server.World.setPreRocket(world, 15);
			Data.Server.World.setPreChest(world, 45);
			Data.Server.World.setPreLegend(world, 1);
			Data.Server.World.setPreBeast(world, 11);
			Data.Server.World.setPreMonschest(world, 15);
			// Defaults for the hack settings, stored in the same world data as the spawn shares.
			Data.Server.World.setCanHack(world, true);
			Data.Server.World.setPreBackCase(world, 10);
			Data.Server.World.setPreBattery(world, 10);
			Data.Server.World.setPreCircuits(world, 10);
			Data.Server.World.setPreFrontCase(world, 10);
			Data.Server.World.setPreMonitor(world, 10);
			Data.Server.World.setHackBrokenChance(world, 35);
			Data.Server.World.setHackSuccessChance(world, 90);
			Data.Server.World.setHackEnderchestChance(world, 95);
			Data.Server.World.setHackMaxMoney(world, 100);
			// The random-chest item list is built last, and only on this same first start.
			insertRandomChest(world);
		}
	}
	
	@SubscribeEvent
	public void onPlayerAttack(LivingAttackEvent event) {
		Entity source = event.getSource().func_76346_g();
		Entity target = event.getEntity();
		// Nothing is taken when field_72995_K of the target's world is true.
		if(!event.getEntity().field_70170_p.field_72995_K) {
			if(source instanceof Characters.Musashi) {
				if(target instanceof ServerPlayerEntity) {
					ServerPlayerEntity player = (ServerPlayerEntity)target;
					Characters.Musashi musashi = (Characters.Musashi)source;
					Random rand = new Random();
					// The slot is picked uniformly from 0 to the inventory size minus one, using a
					// new Random on each hit rather than the world's generator.
					int stolenSlot = rand.nextInt(player.field_71071_by.func_70302_i_());
					ItemStack stolenItem = player.field_71071_by.func_70301_a(stolenSlot);
					if(player.field_71071_by.func_70301_a(stolenSlot)!=null) {
						// The item leaves the player's slot only when Musashi still has room, so a
						// full Musashi leaves the inventory as it was.
						if(!musashi.isFull()) {
							musashi.addStolenItem(stolenItem);
							player.field_71071_by.func_70299_a(stolenSlot, ItemStack.field_190927_a);
						}
					}

				}
			}
			if(source instanceof Characters.Kojiro) {
				if(target instanceof ServerPlayerEntity) {
					ServerPlayerEntity player = (ServerPlayerEntity)target;
					Characters.Kojiro kojiro = (Characters.Kojiro)source;
					Random rand = new Random();
					// nextInt(5)+1 gives party slots 1..5, so slot 0, the first party slot, is
					// never picked.
					int stolenSlot = rand.nextInt(5)+1;
					kojiro_attack(stolenSlot,kojiro,player);
				}
			}
		}

		
		
	}
		
	//If Kojiro is killed, his stolen Pokemon return to their owners
	@SubscribeEvent
	public void onKojiroDeath(LivingDeathEvent event) {
		Entity target = event.getEntity();

		// Only a Kojiro death is handled; every other LivingDeathEvent passes through unchanged.
		if(target instanceof Characters.Kojiro) {
			Characters.Kojiro kojiro = (Characters.Kojiro)target;
			kojiro_death(target,kojiro);
		}
	}
	

	//Data Setting
	protected static int getWallet(ServerPlayerEntity player) {
		// The wallet is the party's Pokedollar balance, already cut to int by getPokeDollar.
		return getPokeDollar(player);
	}
	
	protected static void setMoney(ServerPlayerEntity player,int money) {
		setPokeDollar(player, money);
	}
	//Refill process of EnderChest
	static void insertRandomChest(ServerWorld world) {
		
		// A new EnderChestInventory; only slots 0..14 are filled below, and the rest stay empty.
		EnderChestInventory enderChestInventory = new EnderChestInventory();
		// addItem fills slots 0..7 with stacks of 64. Slots 8..14 get stacks of 2, the last being
		// blockrandmon itself, so a random chest can hold more random blocks.
		addItem(enderChestInventory);
		enderChestInventory.func_70299_a(8, new ItemStack(Items.field_151045_i,2));
		enderChestInventory.func_70299_a(9, new ItemStack(Items.field_151166_bC,2));
		enderChestInventory.func_70299_a(10, new ItemStack(Items.field_151106_aX,2));
		enderChestInventory.func_70299_a(11, new ItemStack(Items.field_151034_e,2));
		enderChestInventory.func_70299_a(12, new ItemStack(Items.field_151062_by,2));
		enderChestInventory.func_70299_a(13, new ItemStack(Items.field_151117_aB,2));
		enderChestInventory.func_70299_a(14, new ItemStack(Objects.Blocks.blockrandmon,2));
		// Only the NBT form of the inventory is stored. The random chest reads it back through
		// getRandomItems.
		Data.Server.World.setRandomItems(world, enderChestInventory.func_70487_g());
	}
	
	/**
	 * Creates a Pokemon of a random species and wraps it in an entity at the block centre, with
	 * canDespawn set to false. fixed, beast and legend follow the same steps and differ only in
	 * where the species comes from.
	 */
	public static void pokemon(World worldIn,BlockPos pos) {
		PixelmonEntity pokemon = new PixelmonEntity(worldIn,PokemonFactory.create(PixelmonSpecies.getRandomSpecies()));
		pokemon.func_70107_b(pos.func_177958_n()+0.5D,pos.func_177956_o(),pos.func_177952_p()+0.5D);
		pokemon.canDespawn = false;
		worldIn.func_217376_c(pokemon);
	}
	
	public static String[] getNames() {
		// Returns the name of every species from PixelmonSpecies.getAll(), in the order the stream
		// yields them.
		return PixelmonSpecies.getAll().stream().map(Species::getName).toArray(String[]::new);
		
	}
	
	public static void fixed(World worldIn, BlockPos pos) {
		// Spawns nothing unless pos holds a TileEntityPokeFixed.
		if(worldIn.func_175625_s(pos) instanceof Objects.PokeFixed.TileEntityPokeFixed) {
			String name = ((Objects.PokeFixed.TileEntityPokeFixed)worldIn.func_175625_s(pos)).getSelectedPokeName();
			// The stored name is looked up as a Species registry value, so getValue().get() yields
			// a species only when the name matches a registered one.
			PixelmonEntity pokemon = new PixelmonEntity(worldIn,PokemonFactory.create(RegistryValue.of(Species.class,name).getValue().get()));
			pokemon.func_70107_b(pos.func_177958_n()+0.5D,pos.func_177956_o(),pos.func_177952_p()+0.5D);
			pokemon.canDespawn = false;
			worldIn.func_217376_c(pokemon);
		}
	}
	
	public static void beast(World worldIn, BlockPos pos) {
		// Same steps as pokemon(), with the species drawn from the ultra beasts.
		PixelmonEntity pokemon = new PixelmonEntity(worldIn,PokemonFactory.create(PixelmonSpecies.getRandomUltraBeast()));
		pokemon.func_70107_b(pos.func_177958_n()+0.5D,pos.func_177956_o(),pos.func_177952_p()+0.5D);
		pokemon.canDespawn = false;
		worldIn.func_217376_c(pokemon);
	}

	public static void legend(World worldIn, BlockPos pos) {
		// Same steps as pokemon(), with the species drawn from the legendaries.
		PixelmonEntity pokemon = new PixelmonEntity(worldIn,PokemonFactory.create(PixelmonSpecies.getRandomLegendary()));
		pokemon.func_70107_b(pos.func_177958_n()+0.5D,pos.func_177956_o(),pos.func_177952_p()+0.5D);
		pokemon.canDespawn = false;
		worldIn.func_217376_c(pokemon);
	}
	
		
	public static void kojiro_attack(int stolenSlot, Characters.Kojiro kojiro, ServerPlayerEntity player) {
		PlayerPartyStorage storage = StorageProxy.getParty(player);
		// Nothing happens when the chosen party slot is empty.
		if(storage.get(stolenSlot)!=null) {
			for(int i=0;i<kojiro.getStore().length;i++) {
				if(kojiro.getStore()[i]==null) {
					kojiro.pokeAdd(storage.get(stolenSlot), i);
					// The party slot is cleared only after the Pokemon has been put into Kojiro's
					// store at index i.
					storage.set(stolenSlot, null);
				}
			}
		}
	}
	
	public static void kojiro_death(Entity target, Characters.Kojiro kojiro) {
		// Walks every index of Kojiro's store and skips the empty ones.
		for(int i=0;i<kojiro.getStore().length;i++) {
			if(kojiro.getStore()[i]!=null) {
				// Each stored Pokemon goes to the party of its own owner, found through
				// getOwnerPlayer, so one Kojiro can hold Pokemon from several players.
				PlayerPartyStorage storage = StorageProxy.getParty(kojiro.getStore()[i].getOwnerPlayer());
				// The owner gets the Pokemon back only if at least one of the six party slots 0..5
				// is empty.
				if(storage.get(0)==null || storage.get(1)==null || storage.get(2)==null || storage.get(3)==null || storage.get(4)==null || storage.get(5)==null) {
					// getOrSpawnPixelmon is called with Kojiro's world and position before the
					// Pokemon is added back to the party.
					kojiro.getStore()[i].getOrSpawnPixelmon(kojiro.field_70170_p, target.func_226277_ct_(),target.func_226278_cu_(), target.func_226281_cx_());
					storage.add(kojiro.getStore()[i]);
				}
				else {
					// With all six party slots taken, the store slot is set to null through
					// pokeAdd(null, i), and that Pokemon goes to no party.
					kojiro.pokeAdd(null, i);
				}
			}
		}
	}
	
	/**
	 * Fills slots 0..7 with full stacks of 64: rare candy, six evolution stones and poke balls.
	 */
	public static void addItem(EnderChestInventory enderChestInventory) {
		enderChestInventory.func_70299_a(0, new ItemStack(PixelmonItems.rare_candy,64));
		enderChestInventory.func_70299_a(1, new ItemStack(PixelmonItems.water_stone,64));
		enderChestInventory.func_70299_a(2, new ItemStack(PixelmonItems.thunder_stone,64));
		enderChestInventory.func_70299_a(3, new ItemStack(PixelmonItems.fire_stone,64));
		enderChestInventory.func_70299_a(4, new ItemStack(PixelmonItems.sun_stone,64));
		enderChestInventory.func_70299_a(5, new ItemStack(PixelmonItems.moon_stone,64));
		enderChestInventory.func_70299_a(6, new ItemStack(PixelmonItems.dawn_stone,64));
		enderChestInventory.func_70299_a(7, new ItemStack(PixelmonItems.poke_ball,64));
	}
		
	public static void pc(ServerPlayerEntity player) {
		PCStorage pc = StorageProxy.getPCForPlayer(player);
		// The PC's uuid is sent before the open-screen packet, so the client knows which PC to
		// show when the screen opens. The PC sound then plays at the player's position.
		NetworkHelper.sendPacket(new ClientChangeOpenPCPacket(pc.uuid), player);
		OpenScreenPacket.open(player, EnumGuiScreen.PC, new int[0]);
		player.func_71121_q().func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundRegistration.PC.get(), SoundCategory.BLOCKS, 0.7F, 1.0F); 
	}
		
	public static void trading(ServerPlayerEntity player, BlockPos pos) {
		// The type check reads the tile through field_70170_p and the cast reads it through
		// func_71121_q(), both at the same pos.
		if(player.field_70170_p.func_175625_s(pos) instanceof TradeMachineTileEntity) {
			TradeMachineTileEntity tile = (TradeMachineTileEntity)player.func_71121_q().func_175625_s(pos);
	        // A trade machine holds two players; a third one only gets the tradefull chat message.
	        if (tile.playerCount < 2) {
	            tile.registerPlayer(player);
	        } else {
	            ChatHandler.sendChat(player, "pixelmon.blocks.tradefull",new Object[0]);
	        }
		}
		else {
			// With no trade machine at pos, the client's GUI is closed through the mod's network.
			// The message passes literal text as the translation key.
			Network.sendToClient(new Network.Client.closeGui(),player);
			player.func_145747_a(new TranslationTextComponent("Have not Trade Machine"),player.func_110124_au());
		}
	}
	
	public static void heal(ServerPlayerEntity player) {
		PlayerPartyStorage storage = StorageProxy.getParty(player);
		// Heals the whole party in one call through PlayerPartyStorage.heal().
		storage.heal();
	}
	
	public static int getPokeDollar(ServerPlayerEntity player){
		// The balance is cut to int by intValue(), so any fraction is dropped.
		return StorageProxy.getParty(player).getBalance().intValue();
	}

	public static void setPokeDollar(ServerPlayerEntity player, int money){
		// Sets the party balance to money exactly as given, with no range check here.
		StorageProxy.getParty(player).setBalance(money);
	}
	
	public static Object[] pokemonList(){
		// A new array of five null entries.
		return new Pokemon[5];
	}
		
	/**
	 * Only non-null entries are written, each under "steal" plus its index; index 2, for example,
	 * goes under "steal2". readKojiro reads the same keys back.
	 */
	public static void writeKojiro(Pokemon[] pokemon, CompoundNBT compound) {
		for(int i=0;i<pokemon.length;i++) {
			if(pokemon[i]!=null) {
				compound.func_218657_a("steal"+i, pokemon[i].writeToNBT(new CompoundNBT()));
			}
		}
	}

	/**
	 * Every index is overwritten, and a missing key sets null, so a slot emptied since the last
	 * save is cleared rather than kept. Keys past the array's length are not read.
	 */
	public static void readKojiro(Pokemon[] pokemon, CompoundNBT compound) {
		for(int i=0;i<pokemon.length;i++) {
			if(compound.func_74764_b("steal"+i)) {
				pokemon[i] = PokemonFactory.create(compound.func_74775_l("steal"+i));
			}
			else {
				pokemon[i] = null;
			}
		}
	}
	
	/**
	 * Menu types for the random chest and the fixed-species block, plus their registration.
	 */
	static class UI {
	    public static class RandomChestContainer extends ChestContainer {
	    	
	    	public RandomChestContainer(int id, PlayerInventory player, IInventory inventory) {
				// Constructor backed by a real inventory, with 3 rows.
				super(RandomChestContainer, id, player, inventory, 3);
			}
	    	
	    	public RandomChestContainer(int id, PlayerInventory playerInventoryIn, PacketBuffer data) {
	            // Constructor built from a packet: the buffer is not read, and the menu is backed
	            // by a new inventory of 27 slots, 3 rows of 9.
	            super(RandomChestContainer, id, playerInventoryIn, emptyInventory(3 * 9), 3);
	         }

	         private static IInventory emptyInventory(int size) {
	        	IInventory in = new Inventory(size);
	 			func_216962_a(in, in.func_70302_i_());
	            return in;
	         }
	         
	    }

	    /**
	     * A menu that adds no slots; it only carries the fixed-species tile entity.
	     */
	    public static class ContainerFixed extends Container {
	        public final Objects.PokeFixed.TileEntityPokeFixed tileEntity;
	        public ContainerFixed(final int windowId, final PlayerInventory playerInventory, final Objects.PokeFixed.TileEntityPokeFixed tile) {
	            super(FixedContainer, windowId);
	            this.tileEntity = tile;
	        }
	        public ContainerFixed(final int windowId, final PlayerInventory playerInventory, final PacketBuffer data) {
	            // The packet form turns the block position in data into the tile entity before
	            // calling the main constructor.
	            this(windowId, playerInventory, getTileEntity(playerInventory, data));
	        }
	        private static Objects.PokeFixed.TileEntityPokeFixed getTileEntity(final PlayerInventory playerInv, final PacketBuffer data) {
	 			java.util.Objects.requireNonNull(playerInv, "playerInventory cannot be null");
	 			java.util.Objects.requireNonNull(data, "data cannot be null");
	 			// The position is read from the buffer and looked up in the world of the
	 			// inventory's player.
	 			final TileEntity tileAtPos = playerInv.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
	 			if (tileAtPos instanceof Objects.PokeFixed.TileEntityPokeFixed) {
	 				return (Objects.PokeFixed.TileEntityPokeFixed)tileAtPos;
	 			}
	 			// Any other tile, or none, stops menu creation with an exception instead of giving
	 			// a menu with a null tile.
	 			throw new IllegalStateException("TileEntity is missing or wrong type at BlockPos!");
	        }
	        
	        /**
	         * Returns true for every player, with no distance or block check.
	         */
	        public boolean func_75145_c(PlayerEntity player) {
	        	return true;
	        }
	    }
	    
	    /**
	     * The factory is the packet constructor, so every menu of this type created from a packet
	     * starts with an empty inventory.
	     */
	    public static ContainerType<RandomChestContainer> RandomChestContainer = IForgeContainerType.create(RandomChestContainer::new);
	    
	    public static ContainerType<ContainerFixed> FixedContainer = IForgeContainerType.create(ContainerFixed::new);
	    

	    public static void registerMenuTypes(final RegistryEvent.Register<ContainerType<?>> registryEvent) {
	       // Both registry names are set inside the registration call itself, so the two types
	       // must not be registered anywhere else before this.
	       registryEvent.getRegistry().registerAll(RandomChestContainer.setRegistryName("randomchestcontainer"),FixedContainer.setRegistryName("fixedcontainer"));
	    }
	    
	}
	//Replaces the vanilla pause menu with one that opens the BrasaRel options
	@OnlyIn(value= Dist.CLIENT)
	static class Client {
		@SubscribeEvent
	    public void openGui(final GuiOpenEvent event) {
			if(event.getGui()!=null) {
				// Only an exact IngameMenuScreen matches; the anonymous subclass below has a
				// different class, so the replacement is never replaced again.
				if(event.getGui().getClass() == IngameMenuScreen.class) {
					event.setGui(new IngameMenuScreen(true) {
						protected void func_231160_c_() {
							// The layout follows the vanilla pause menu, except that the options
							// button opens the BrasaRel options screen.
							createPauseMenu();
						}

						private void createPauseMenu() {
							// Full-width buttons are 204 wide and half buttons 98 wide, at
							// centre-102 and centre+4, which leaves a gap of 6. Rows are 24 apart,
							// starting at a quarter of the height plus 8.
							this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 102, this.field_230709_l_ / 4 + 24 - 16, 204, 20, new TranslationTextComponent("menu.returnToGame"), (button) -> {
								this.field_230706_i_.func_147108_a(null);
								this.field_230706_i_.field_71417_B.func_198034_i();
							}));
							this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 102, this.field_230709_l_ / 4 + 48 - 16, 98, 20, new TranslationTextComponent("gui.advancements"), (button) -> {
								this.field_230706_i_.func_147108_a(new AdvancementsScreen(this.field_230706_i_.field_71439_g.field_71174_a.func_191982_f()));
							}));
							this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 4, this.field_230709_l_ / 4 + 48 - 16, 98, 20, new TranslationTextComponent("gui.stats"), (button) -> {
								this.field_230706_i_.func_147108_a(new StatsScreen(this, this.field_230706_i_.field_71439_g.func_146107_m()));
							}));
							// The feedback link depends on whether the game version reports itself
							// as stable.
							String feedbackUrl = SharedConstants.func_215069_a().isStable() ? "https://aka.ms/javafeedback?ref=game" : "https://aka.ms/snapshotfeedback?ref=game";
							this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 102, this.field_230709_l_ / 4 + 72 - 16, 98, 20, new TranslationTextComponent("menu.sendFeedback"), (button) -> {
								this.field_230706_i_.func_147108_a(new ConfirmOpenLinkScreen((confirmed) -> {
									if (confirmed) {
										Util.func_110647_a().func_195640_a(feedbackUrl);
									}

									// Whatever the answer in the confirm screen, control comes
									// back to this pause menu.
									this.field_230706_i_.func_147108_a(this);
								}, feedbackUrl, true));
							}));
							this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 4, this.field_230709_l_ / 4 + 72 - 16, 98, 20, new TranslationTextComponent("menu.reportBugs"), (button) -> {
								this.field_230706_i_.func_147108_a(new ConfirmOpenLinkScreen((confirmed) -> {
									if (confirmed) {
										Util.func_110647_a().func_195640_a("https://aka.ms/snapshotbugs?ref=game");
									}

									this.field_230706_i_.func_147108_a(this);
								}, "https://aka.ms/snapshotbugs?ref=game", true));
							}));
							this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 102, this.field_230709_l_ / 4 + 96 - 16, 98, 20, new TranslationTextComponent("menu.options"), (button) -> {
								// This menu is passed as the parent of PokeOption, together with
								// field_71474_y.
								this.field_230706_i_.func_147108_a(new Display.UI.Screens.PokeOption(this, this.field_230706_i_.field_71474_y));
							}));
							Button shareToLan = this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 4, this.field_230709_l_ / 4 + 96 - 16, 98, 20, new TranslationTextComponent("menu.shareToLan"), (button) -> {
								this.field_230706_i_.func_147108_a(new ShareToLanScreen(this));
							}));
							// Share to LAN is enabled only when func_71356_B() is true and
							// func_71401_C().func_71344_c() is false.
							shareToLan.field_230693_o_ = this.field_230706_i_.func_71356_B() && !this.field_230706_i_.func_71401_C().func_71344_c();

							Button returnToMenu = this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 102, this.field_230709_l_ / 4 + 144 - 16, 204, 20, new TranslationTextComponent("menu.returnToMenu"), (button) -> {
								// Both flags are read before field_71441_e.func_72882_A() and the
								// exit steps that follow it.
								boolean localWorld = this.field_230706_i_.func_71387_A();
								boolean realms = this.field_230706_i_.func_181540_al();
								// The button is disabled at once, so a second click cannot start a
								// second exit.
								button.field_230693_o_ = false;
								this.field_230706_i_.field_71441_e.func_72882_A();
								if (localWorld) {
									this.field_230706_i_.func_213231_b(new DirtMessageScreen(new TranslationTextComponent("menu.savingLevel")));
								} else {
									this.field_230706_i_.func_213254_o();
								}

								// After leaving, a local world goes to the main menu, Realms goes
								// through the bridge screen, and anything else goes to the
								// multiplayer list with the main menu behind it.
								if (localWorld) {
									this.field_230706_i_.func_147108_a(new MainMenuScreen());
								} else if (realms) {
									RealmsBridgeScreen realmsbridgescreen = new RealmsBridgeScreen();
									realmsbridgescreen.func_231394_a_(new MainMenuScreen());
								} else {
									this.field_230706_i_.func_147108_a(new MultiplayerScreen(new MainMenuScreen()));
								}

							}));
							// When func_71387_A() is false, the same button shows the disconnect
							// label instead.
							if (!this.field_230706_i_.func_71387_A()) {
								returnToMenu.func_238482_a_(new TranslationTextComponent("menu.disconnect"));
							}
							// The row at +120 is added last, but it sits above the return button
							// at +144 because position comes from the y value, not from the order
							// of adding. It holds a link button behind a confirm prompt and the
							// extras editor button.
							this.func_230480_a_(new DiscordButton(this.field_230708_k_ / 2 + 4, this.field_230709_l_ / 4 + 120 - 16, 98, 20, new TranslationTextComponent("menu.discord"), (button) -> {
								this.field_230706_i_.func_147108_a(new ConfirmOpenLinkScreen((confirmed) -> {
									if (confirmed) {
										Util.func_110647_a().func_195640_a("https://discord.gg/pixelmon");
									}

									this.field_230706_i_.func_147108_a(this);
								}, "https://discord.gg/pixelmon", true));
							}));
							this.func_230480_a_(new ButtonWithIcon(new ResourceLocation("pixelmon", "textures/gui/pixelmon.png"), this.field_230708_k_ / 2 - 102, this.field_230709_l_ / 4 + 120 - 16, 98, 20, new TranslationTextComponent("menu.pixelmon"), (button) -> {
								this.field_230706_i_.func_147108_a(new ExtrasEditorScreen());
							}));
						}
					});
				}
			}
	    }
		
		/**
		 * True only when pos holds a TradeMachineTileEntity.
		 */
		protected static boolean checkMachine(World world, BlockPos pos) {
			return (world.func_175625_s(pos) instanceof TradeMachineTileEntity);
		}
		
		/**
		 * Opens the PokePhone screen only when func_201670_d() is true, the opposite of the block
		 * actions above.
		 */
		protected static final BiConsumer<World,PlayerEntity> poke_phone = (world,player) -> {
			if(world.func_201670_d()) { 
				Minecraft.func_71410_x().func_147108_a(new Display.UI.Screens.PokePhone());
			}
		};
	}
	
}

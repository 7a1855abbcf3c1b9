/*
 * Declares and registers the mod's blocks, their block items, plain items, spawn eggs and two tile
 * entity types, and defines the block and item classes behind them. The static fields in Blocks
 * and Items are built when those nested classes first load, and the three register methods hand
 * the same instances to the registry events. BrasaRel, MonsterBox and PokeFixed each hold a
 * BiConsumer from Process and call it at the block's position when broken or replaced, and Phone
 * calls its own with the player on use. SparePart instead rolls a per-world percentage to drop a
 * matching part.
 */
package brasarel;

import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.datafix.TypeReferences;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Objects {

	/**
	 * Registers all ten blocks in one call; each already carries its registry name, set in the
	 * PokeBlock or MonsterBox constructor.
	 */
	public static void registerBlocks(RegistryEvent.Register<Block> register) {
		register.getRegistry().registerAll(Blocks.blockrandmon, Blocks.blockbackcase, Blocks.blockbattery, Blocks.blockcircuits, 
				Blocks.blockfrontcase, Blocks.blockmonitor, Blocks.monsterbox, Blocks.legendrand, Blocks.beastrand, Blocks.pokefixed);
	}
	
	/**
	 * Nine blocks get a BlockNamedItem that copies the block's registry name, so block and item
	 * share an id; monsterbox gets no item here, and only pokefixed's item is built without the
	 * luckytab group call. The nine standalone items follow.
	 */
	public static void registerItems(RegistryEvent.Register<Item> register) {
		register.getRegistry().registerAll( 
				new BlockNamedItem(Blocks.blockrandmon, new Item.Properties().func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(Blocks.blockrandmon.getRegistryName()),
				new BlockNamedItem(Blocks.blockbackcase, new Item.Properties().func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(Blocks.blockbackcase.getRegistryName()),
				new BlockNamedItem(Blocks.blockbattery, new Item.Properties().func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(Blocks.blockbattery.getRegistryName()),
				new BlockNamedItem(Blocks.blockcircuits, new Item.Properties().func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(Blocks.blockcircuits.getRegistryName()),
				new BlockNamedItem(Blocks.blockfrontcase, new Item.Properties().func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(Blocks.blockfrontcase.getRegistryName()),
				new BlockNamedItem(Blocks.blockmonitor, new Item.Properties().func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(Blocks.blockmonitor.getRegistryName()),
				new BlockNamedItem(Blocks.legendrand, new Item.Properties().func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(Blocks.legendrand.getRegistryName()),
				new BlockNamedItem(Blocks.beastrand, new Item.Properties().func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(Blocks.beastrand.getRegistryName()),
				new BlockNamedItem(Blocks.pokefixed, new Item.Properties()).setRegistryName(Blocks.pokefixed.getRegistryName()),
				Items.pokephone, Items.back_case, Items.battery, Items.circuits, Items.front_case, Items.monitor, Items.spawn_kojiro, Items.spawn_musashi, Items.spawn_monster
				);
	}
	
	/**
	 * Holds the monsterbox tile type; it stays null until registerTileEntitys runs, and
	 * TileMonsterBlock's constructor reads it.
	 */
	public static class TileEntitys {
		public static TileEntityType<TileMonsterBlock> MonsterBlock;
	}
	
	public static void registerTileEntitys(RegistryEvent.Register<TileEntityType<?>> registryEvent) {
		// The builder ties TileMonsterBlock::new to monsterbox alone, and the data-fixer type is
		// looked up under monsterbox, the same name given as registry name next.
		TileEntitys.MonsterBlock = TileEntityType.Builder.func_223042_a(TileMonsterBlock::new, Blocks.monsterbox).func_206865_a(Util.func_240976_a_(TypeReferences.field_211294_j, "monsterbox"));
		TileEntitys.MonsterBlock.setRegistryName("monsterbox");		
        registryEvent.getRegistry().register(TileEntitys.MonsterBlock);
	}
	
    /**
     * Each field is created when Blocks first loads, so the Process handlers passed in must exist
     * by then; SparePart compares itself against these exact instances.
     */
    public static class Blocks {
    	public static Block blockrandmon = new BrasaRel("poke_lucky", Process.normally);
    	
    	public static Block blockbackcase = new SparePart("back_case_block");
    	public static Block blockbattery = new SparePart("battery_block");
    	public static Block blockcircuits = new SparePart("circuits_block");
    	public static Block blockfrontcase = new SparePart("front_case_block");
    	public static Block blockmonitor = new SparePart("monitor_block");
    	
    	public static Block monsterbox = new MonsterBox("monsterbox", Process.monsterbox);
    	public static Block legendrand = new BrasaRel("legendaries_lucky", Process.legendaries);
    	public static Block beastrand = new BrasaRel("ultrabeasts_lucky", Process.ultrabeasts);
    	
		public static Block pokefixed = new PokeFixed("pokefixed", Process.fixed);
    }
    
    /**
     * Registry names carry the brasarel namespace explicitly, and every item here, pokephone
     * included through PokeItem, joins luckytab.
     */
    public static class Items {
    	// The phone action only exists on the client; on the server this stays null
    	public static Item pokephone = new Phone("poke_phone", DistExecutor.safeCallWhenOn(Dist.CLIENT, () -> () -> Process.Client.poke_phone));
    	
    	public static Item back_case = new Item((new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(new ResourceLocation("brasarel", "back_case"));
    	public static Item battery = new Item((new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(new ResourceLocation("brasarel", "battery"));
    	public static Item circuits = new Item((new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(new ResourceLocation("brasarel", "circuits"));
    	public static Item front_case = new Item((new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(new ResourceLocation("brasarel", "front_case"));
    	public static Item monitor = new Item((new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(new ResourceLocation("brasarel", "monitor"));
    			
    	/**
    	 * The spawn eggs take suppliers, so the Characters entity types are read when the egg
    	 * needs them, not when Items loads.
    	 */
    	public static Item spawn_musashi = new ForgeSpawnEggItem(() -> Characters.musashi, 16711680, 16711680, (new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(new ResourceLocation("brasarel", "musashi_spawn_egg"));
        public static Item spawn_kojiro = new ForgeSpawnEggItem(() -> Characters.kojiro, 26367, 26367, (new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(new ResourceLocation("brasarel", "kojiro_spawn_egg"));
        public static Item spawn_monster = new ForgeSpawnEggItem(() -> Characters.monster, 10247936, 10247936, (new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab)).setRegistryName(new ResourceLocation("brasarel", "moster_spawn_egg"));
    }
    
    /**
     * Base for the simple blocks: fixed material properties plus the registry name passed in.
     */
    static class PokeBlock extends Block {

		protected PokeBlock(String unlocalizedName) {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName(unlocalizedName);
		}
		
    }
    
    static class SparePart extends PokeBlock {

		protected SparePart(String unlocalizedName) {
			super(unlocalizedName);
		}
		
		// Drops the matching spare part with the per-world percentage chance
		@Override
		public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
			// The roll only happens when field_72995_K is false, and the casts to ServerWorld sit
			// inside that branch.
			if(!world.field_72995_K) {
				// nextInt(100) + 1 gives 1 to 100, so a chance of 25 drops on rolls 1 to 25, 25 of
				// 100 outcomes; a chance of 0 never drops and 100 or more always does.
				int roll = world.field_73012_v.nextInt(100) + 1;
				// Chance and item are picked by identity against the five Blocks fields; any other
				// SparePart gets chance 0 and an empty stack, so it never drops anything.
				int chance = this == Blocks.blockbackcase ? Data.Server.World.getPreBackCase((ServerWorld)world) : this == Blocks.blockbattery ? Data.Server.World.getPreBattery((ServerWorld)world) :
					this == Blocks.blockcircuits ? Data.Server.World.getPreCircuits((ServerWorld)world) : this == Blocks.blockfrontcase ? Data.Server.World.getPreFrontCase((ServerWorld)world) : 
						this == Blocks.blockmonitor ? Data.Server.World.getPreMonitor((ServerWorld)world) : 0;
				ItemStack item = this == Blocks.blockbackcase ? new ItemStack(Items.back_case) : this == Blocks.blockbattery ? new ItemStack(Items.battery) : 
					this == Blocks.blockcircuits ? new ItemStack(Items.circuits) : this == Blocks.blockfrontcase ? new ItemStack(Items.front_case) :
						this == Blocks.blockmonitor ? new ItemStack(Items.monitor) : ItemStack.field_190927_a;
				if(roll <= chance) {
					// The drop is made before the parent removal runs, so it does not depend on
					// what super.removedByPlayer returns.
					Block.func_180635_a(world, pos, item);
				}
			}
			return super.removedByPlayer(state, world, pos, player, willHarvest, fluid);
		}

		
    }
    
    /**
     * Base for items placed in luckytab under the given registry name; Phone is built on it.
     */
    static class PokeItem extends Item {
    	
    	protected PokeItem(String unlocalizedName) {
    		super((new Item.Properties()).func_200916_a(Display.UI.Screens.luckytab));
    		setRegistryName(unlocalizedName);
    	}

    }

    static class TileMonsterBlock extends ChestTileEntity {

		public TileMonsterBlock() {
			// Reads the static type filled by registerTileEntitys, so no instance should be made
			// before that method runs.
			super(TileEntitys.MonsterBlock);
		}
		
		/**
		 * Public wrapper that hands callers outside the chest classes the list returned by
		 * func_190576_q.
		 */
		public NonNullList<ItemStack> getItemss(){
			return this.func_190576_q();
		}

    }
    
    /**
     * Chest block that, once replaced by a different block where field_72995_K is false, runs its
     * process at that position before the chest's own replacement handling.
     */
    static class MonsterBox extends ChestBlock {

    	BiConsumer<World, BlockPos> working;
		protected MonsterBox(String unlocalizedName, BiConsumer<World, BlockPos> working) {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.5f).func_200947_a(SoundType.field_185848_a), () -> TileEntityType.field_200972_c);
			this.working = working;
			setRegistryName(unlocalizedName);
		}
		
		// Opening the box removes it, which triggers the replacement hook below
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
			if(!world.field_72995_K){
				// The set uses flag 3, and super is not called anywhere in this method, so the
				// chest's own use handling never runs; SUCCESS is returned on both sides.
				world.func_180501_a(pos, net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 3);
			}
			
			return ActionResultType.SUCCESS;
		}
		
		/**
		 * This is the replacement hook. It runs the process for any replacement of the box by
		 * another block at this position, not only the one made by opening the box, and only when
		 * field_72995_K is false; then the chest's own handling drops its contents and its tile entity.
		 */
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			if(!world.field_72995_K && state.func_177230_c() != newState.func_177230_c()){
				working.accept(world, pos);
				}
			super.func_196243_a(state, world, pos, newState, isMoving);
		}
		
		/**
		 * Supplies TileMonsterBlock as this chest's tile, whose type comes from
		 * TileEntitys.MonsterBlock.
		 */
		public TileEntity func_196283_a_(IBlockReader worldIn) {
		    return new TileMonsterBlock();
		}
    	
    }
    
    static class BrasaRel extends PokeBlock {
    	
    	BiConsumer<World, BlockPos> working;

		protected BrasaRel(String unlocalizedName, BiConsumer<World, BlockPos> working) {
			super(unlocalizedName);
			this.working = working;
		}
		
		@Override
		public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
			// The process runs only after the parent reports the block removed, and that result is
			// passed back unchanged; there is no field_72995_K check, so working receives
			// whichever world this runs in.
			boolean removed = super.removedByPlayer(state, world, pos, player, willHarvest, fluid);
			if(removed) {
				working.accept(world, pos);
			}
			return removed;
		}

    }
    
    /**
     * Block with an ENABLED flag and a TileEntityPokeFixed that stores a selected name; while
     * disabled it opens a menu over that tile, and when a state with ENABLED true is replaced it
     * runs its process.
     */
    public static class PokeFixed extends PokeBlock {
    	
    	BiConsumer<World, BlockPos> working;

		public static final BooleanProperty ENABLED = BooleanProperty.func_177716_a("enabled");

		public PokeFixed(String name, BiConsumer<World, BlockPos> working) {
			super(name);
			// The default state starts with ENABLED false, which relies on ENABLED being added to
			// the builder in func_206840_a.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(ENABLED, false));
			this.working = working;
		}

		// While not enabled, the block opens its selection screen
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
			// Only a state with ENABLED false reacts; an enabled one returns PASS and lets other
			// handling proceed.
			if(!state.func_177229_b(ENABLED)) {
			if (!world.func_201670_d()){
	            TileEntity tileEntity = world.func_175625_s(pos);

				// The menu opens only when func_201670_d() is false and the tile at pos is an
				// INamedContainerProvider, which TileEntityPokeFixed is; the ServerPlayerEntity
				// cast is made inside that branch.
				if (tileEntity instanceof INamedContainerProvider) {
					NetworkHooks.openGui((ServerPlayerEntity)player, (INamedContainerProvider)tileEntity, pos);
				}
			}
            return ActionResultType.SUCCESS;
			}
			
			return ActionResultType.PASS;
		}
		
		// Shows up as the ordinary lucky block when picked
		public ItemStack func_185473_a(IBlockReader reader, BlockPos pos, BlockState state) {
			return new ItemStack(Blocks.blockrandmon);
		}
		
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			// Unlike MonsterBox there is no side check and no old-versus-new block test, so every
			// call whose old state has ENABLED true runs the process, before super handles the
			// rest.
			if(state.func_177229_b(ENABLED)){
				working.accept(world, pos);
			}
			super.func_196243_a(state, world, pos, newState, isMoving);
		}
		
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(ENABLED);
		}
		
		/**
		 * Always true, so each PokeFixed placed gets a TileEntityPokeFixed from createTileEntity,
		 * the provider its use handler looks for.
		 */
		public boolean hasTileEntity(BlockState state) { return true; }
		
		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {     
			return new TileEntityPokeFixed();
		}
		
		public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "brasarel");
		
		/**
		 * TileEntityPokeFixed's constructor calls TileFixed.get(), which only works once
		 * TILE_ENTITIES has filled this entry; the builder is bound to pokefixed alone.
		 */
		public static final RegistryObject<TileEntityType<TileEntityPokeFixed>> TileFixed = TILE_ENTITIES.register("poke_fixed_tile", () -> TileEntityType.Builder.func_223042_a(TileEntityPokeFixed::new, Blocks.pokefixed).func_206865_a(null));
   
		public static class TileEntityPokeFixed extends TileEntity implements INamedContainerProvider {
			
			/**
			 * Saved under the NBT key PokeName by the write and read overrides below.
			 */
			private String selectedPokeName = "";
			
			public TileEntityPokeFixed() {
				super(TileFixed.get());
			}
			
			@Override
			public CompoundNBT func_189515_b(CompoundNBT compound) {
				super.func_189515_b(compound);
				compound.func_74778_a("PokeName", this.selectedPokeName);
				return compound;
			}
			
			@Override
			public void func_230337_a_(BlockState state, CompoundNBT compound) {
				super.func_230337_a_(state, compound);
				// A compound without PokeName leaves the current name as it is rather than
				// clearing it.
				if(compound.func_74764_b("PokeName")) {
					selectedPokeName = compound.func_74779_i("PokeName");
				}
			}
			
			public String getSelectedPokeName() {
				return selectedPokeName;
			}
			
			public void setSelectedPokeName(String name) {
				this.selectedPokeName = name;
				// Assigns the name and then calls func_70296_d; writes go through here so that
				// call is never skipped.
				func_70296_d();
			}
			
			public CompoundNBT func_189517_E_() {
				// The update tag is the full save data, name included, written into a fresh
				// compound.
				return this.func_189515_b(new CompoundNBT());
			}
			
			public SUpdateTileEntityPacket func_189518_D_() {
				// The packet carries the position, the number 3 and that same tag; onDataPacket
				// feeds its compound back through func_230337_a_, so the name reaches the
				// receiving side by the same read path as loading.
				return new SUpdateTileEntityPacket(this.func_174877_v(), 3, this.func_189517_E_());
			}
			
			public void onDataPacket(NetworkManager networkManager, SUpdateTileEntityPacket pkt) {
				func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
			}
			
			public ITextComponent func_145748_c_() {
				// The menu title is an empty text component.
				return new StringTextComponent("");
			}
			   
			public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
				// Each opened menu gets this tile along with the window id and inventory, so the
				// container works on this block's stored name.
				return new Process.UI.ContainerFixed(windowId, playerInventory, this);
			}
						
		}
		
    }
    
    static class Phone extends PokeItem {
    	
    	/**
    	 * On the server this is the null value from pokephone's field comment.
    	 */
    	BiConsumer<World, PlayerEntity> working;

		protected Phone(String unlocalizedName, BiConsumer<World, PlayerEntity> working) {
			super(unlocalizedName);
			this.working = working;
		}
		
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
			// working is only called when func_201670_d() is true, the one side where pokephone's
			// action is non-null; the parent's result is returned either way.
			if(worldIn.func_201670_d()){
			working.accept(worldIn, playerIn);
			}
			return super.func_77659_a(worldIn, playerIn, handIn);
		}

    }
    
}

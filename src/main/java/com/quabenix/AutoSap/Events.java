package com.quabenix.AutoSap;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

public class Events {
	/**
	 * Runs for every expiring item entity; anything whose block is not a sapling passes through
	 * unchanged.
	 */
	@SubscribeEvent
	public void itemDecay(ItemExpireEvent event) {
		EntityItem itemEntity = event.entityItem;
		ItemStack itemstack = itemEntity.func_92059_d();
		Item item = itemstack.func_77973_b();
		
		// floor so negative coordinates map to the block the item is actually in
		double iX = Math.floor(itemEntity.field_70165_t);
		double iY = Math.floor(itemEntity.field_70163_u);
		double iZ = Math.floor(itemEntity.field_70161_v);
		
		// plant a despawning sapling item where it lies, if that spot is empty
		if (Block.func_149634_a(item) instanceof BlockSapling && itemEntity.field_70170_p.func_147437_c((int)iX, (int)iY, (int)iZ)) {
			itemEntity.field_70170_p.func_147449_b((int)iX, (int)iY, (int)iZ, Block.func_149634_a(item));
			
			// The stack's damage value is applied at the same spot right after placement, so the
			// planted block matches the item's variant.
			int md = item.getDamage(itemstack);
			itemEntity.field_70170_p.func_72921_c((int)iX, (int)iY, (int)iZ, md, 0x2);
		
			itemEntity.field_70170_p.func_147464_a((int)iX, (int)iY, (int)iZ, Block.func_149634_a(item), 1);
		}

	}
}

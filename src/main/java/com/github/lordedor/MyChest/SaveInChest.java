/*
 * Moves the stack held by a player into a YAML file, adding its count to a total stored under a
 * key. The key is one of three: the material name plus "(data)" for a nonzero data byte, the
 * item's display name, or the given name for an enchanted unnamed item. Named keys also store
 * "<key> id" as "typeId:data", and enchantments go under "<key> enchant".
 */
package com.github.lordedor.MyChest;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class SaveInChest {
		private FileConfiguration fileConfig;
		
	public SaveInChest(final File file,final Player player,final String name){
		 
		// load
       fileConfig = YamlConfiguration.loadConfiguration(file);
       
		// info
		final ItemStack item = player.getItemInHand();
		final Material material = item.getType();
		final MaterialData materialdata = item.getData();
		final ItemMeta metadata = item.getItemMeta();
		int materialid = item.getTypeId();
		byte materialdataid = materialdata.getData();
		
		// verif sur l'item
		if(metadata.hasEnchants() && !metadata.hasDisplayName() && name == "false"){
			 player.sendMessage("Your item has a enchantment but not name, you must define it!!!");
			 player.sendMessage("/MyChest save [name]");
		}
		else{
			
			// name et data
			 String idString = Integer.toString(materialid);
			 String materialName = material.toString();
			 // Type id 5 with data 2 gives "5:2" here and a key ending "(2)"; data 0 keeps the
			 // bare material name.
			 idString = idString+":"+Integer.toString(materialdataid);
	 	 if(materialdataid != 0){
		 materialName = materialName+"("+Integer.toString(materialdataid)+")";
		 }
		 
	 	// enregistrement du nom et de l'id
		 if(metadata.hasDisplayName()){
			 materialName = metadata.getDisplayName(); 
				fileConfig.set(materialName+" id", idString);
		 }
		 else if(name != "false" && metadata.hasEnchants()){
			 materialName = name; 
				fileConfig.set(materialName+" id", idString);
		 }
		 
		 // enregistrement des enchantements
		if(metadata.hasEnchants() ){
			 // save des enchantements sous la clé "<nom> enchant"
			 final Map<Enchantment, Integer> enchant = metadata.getEnchants();
			 fileConfig.set(materialName+" enchant", enchant);
		}
		
		// ajout dans le chest
		int amount = fileConfig.getInt(materialName);
		final int newAmount = amount + item.getAmount();
		fileConfig.set(materialName, newAmount);
		
   	    // sauvegarde
		 try { fileConfig.save(file); } catch (final IOException e) {}
		  
		// message de sauvegarde
		 final String message = item.getAmount() + " of " + materialName + " save";
		 player.sendMessage(message);
		 
		// delete de l'item de la main
		 player.setItemInHand(null);
		}
	}
		
}

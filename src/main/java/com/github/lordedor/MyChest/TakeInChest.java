/*
 * Gives a player items from the YAML store and lowers the stored count. The item argument is first
 * read as "id:data" and turned into the same material key the saving side builds. If that fails,
 * the argument is taken as the key itself: a material name with optional "(data)", or a stored
 * item name resolved through "<name> id". After checking the request against the stored count, it
 * builds the stack, reapplies enchantments, hands over what fits, deducts only that and saves the
 * file.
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
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.material.MaterialData;

public class TakeInChest {
		private FileConfiguration fileConfig;
		 
	public TakeInChest(final File file,final Player player,String material,final String number){
		 
		//variable
		 String materialN = "0";
		 boolean idForm = false;
		 boolean namedItem = false;
		 int amount = 0;
		 int materialid;
		 int chestAmount;
		 byte materialdataid = 0;
		 Material itemMaterial = Material.AIR;
		 final PlayerInventory inventory = player.getInventory();
		 
			//traitement du int
		 try{
			 // A non-numeric amount stops here, before the file is loaded or written.
			 amount = Integer.parseInt(number);
		 }catch(final Exception e){
			 player.sendMessage("/MyChest give [material] [amount]");
			 return;
		 }
			//Chargement des données du fichier
		 fileConfig = YamlConfiguration.loadConfiguration(file);
		 
		// traitement de l'item
		 try{
			 // For "5:2", str is ["5","2"], data is 2 and the key becomes the material name plus
			 // "(2)"; text without a colon or with an unknown id throws and falls to the name
			 // branch.
			 final String[] str = material.split(":");
			 materialid = Integer.valueOf(str[0]);
			 materialdataid = Integer.valueOf(str[1]).byteValue();
			 itemMaterial = Material.getMaterial(materialid);
			 if(materialdataid != 0){
				materialN = itemMaterial.toString()+"("+ str[1]+")";
			}
			 else{
				materialN = itemMaterial.toString(); 
			 }
			 
			 chestAmount = fileConfig.getInt(materialN);
			 idForm = true;
		 }catch(final Exception e){
			 try{// nom au lieu de id:data
			 chestAmount = fileConfig.getInt(material);
			 try{ 
			 // For "NAME(3)" the data byte is 3; with no parentheses substring throws and data
			 // stays 0.
			 final int n = material.lastIndexOf("(");
			 final int m = material.lastIndexOf(")");
			 materialdataid = Integer.valueOf(material.substring(n+1, m)).byteValue();
			 }catch(final Exception f){
				 materialdataid = 0; 
			 }
			 }catch(final Exception f){
				chestAmount = 0;
			    materialdataid = 0;
				player.sendMessage("item not find, if you thing is an error, please tell modérator");
			 }
		 }
		 
		// test de int
		 if(amount <= 0){
			 player.sendMessage("you can't ask for an amount inferior or equal to zero.");
			 return;
		 }
		 else if(amount > chestAmount){
			 player.sendMessage("you don't have enough of this material in your chest");
			 return;
		 }
		 else{
			 try{
			 //si on a pas passé le 1ere Scan
				 if(idForm == false){
					 //on recherche un nom de matériau suivi de '(data)'
					 try{
					 // Without "(", n is -1 and substring throws, moving on to the plain-name
					 // lookup.
					 final int n = material.lastIndexOf("(");
					 itemMaterial = Material.getMaterial(material.substring(0, n));
					 }catch(final Exception f){
					 //on recherche un matériau par son nom
						try{ 
						itemMaterial = Material.getMaterial(material);
						// Calling toString forces an exception when getMaterial returned null, so
						// an unknown name falls through to the stored-name lookup.
						itemMaterial.toString();
						 }catch(final Exception g){
					 //on recherche un item nommé via sa clé "<nom> id"
							 try{	
								 // A named item's real type and data come from the "<name> id"
								 // entry written when it was saved.
								 final String id = fileConfig.getString(material+" id");
								 final String[] str = id.split(":");
								 materialid = Integer.valueOf(str[0]);
								 itemMaterial = Material.getMaterial(materialid);
								 materialdataid = Integer.valueOf(str[1]).byteValue();
								 // A named item's count key stays the name as given.
								 namedItem = true;
								}catch(final Exception h){
									 player.sendMessage("error, Material not find, please tell moderator");
								}
						}
					 }
				 }
				 else{
					 //on recherche l'iten via id
					 try{
					 final String[] str = material.split(":");
					 materialid = Integer.valueOf(str[0]);
					 itemMaterial = Material.getMaterial(materialid);
					}catch(final Exception f){
						 player.sendMessage("error, id not find, please tell moderator");
					}
				 }
		
					//creation de l'item
					
				try{ 
				final MaterialData materialdata = new MaterialData(itemMaterial,materialdataid);
				final ItemStack item = materialdata.toItemStack(amount);
					 
					// recherche l'enchent
				try{
				// The enchantment key uses the argument text exactly as typed.
				final Map<Enchantment, Integer>  enchant = (Map<Enchantment, Integer>) fileConfig.get(material+" enchant");
				if(enchant != null){
				item.addEnchantments(enchant);}
				}catch(final Exception i){
					player.sendMessage("caca");}
					
					//ajout de l'item
				for(final ItemStack rest : inventory.addItem(item).values()){
					amount -= rest.getAmount();}
				}catch(final Exception j){
					 player.sendMessage("error, ItemStack not find, please tell moderator");
				}
				//message 
				String message;
				if(idForm == false){
				message = amount+" of "+material+" give";}
				else{
					if(materialdataid != 0){
						material = itemMaterial.toString()+"("+ materialdataid +")";
					}
					else{
					 material = itemMaterial.toString();
					}
				message = amount+" of "+material+" give";
				}
				player.sendMessage(message);
				
				// nouvelle quantité dans le chest
				if(materialdataid != 0 && namedItem == false){
				 material = itemMaterial.toString()+"("+ materialdataid +")";}
				else if(namedItem == false){
				 material = itemMaterial.toString();}
				 
				int remainAmount = chestAmount - amount;
				
				fileConfig.set(material,remainAmount);
			 }catch(final Exception e){
				 	player.sendMessage("error");
			 }
		 }
		// sauvegarde
		try { fileConfig.save(file); } catch (final IOException e) {}
	}
}

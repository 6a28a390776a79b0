// Stand-in for Bukkit's Material, which can't be had here: a few materials with their numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIRT(3), WOOL(35), DIAMOND_SWORD(276);

	private final int id;

	Material(final int id){ this.id = id; }

	public int getId(){ return id; }

	public static Material getMaterial(final int id){
		for(final Material material : values()){
			if(material.id == id){ return material; }
		}
		return null;
	}

	public static Material getMaterial(final String name){
		for(final Material material : values()){
			if(material.name().equals(name)){ return material; }
		}
		return null;
	}
}

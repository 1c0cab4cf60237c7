/*
 * Keeps an integer point total for each player in slot 21 of the player's data watcher, so the
 * value lives on the entity and the watcher carries it to clients. The total is saved in NBT under
 * the "PlayerPoints" compound. register attaches an instance under that key, getExtendedPlayer
 * fetches it back, and every accessor reads or writes the watcher slot directly instead of a
 * field.
 */
package net.fenvefen.point;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayer
        implements IExtendedEntityProperties {
    public static final String HS_PLAYER_POINTS = "PlayerPoints";
    private final EntityPlayer player;
    /**
     * The player's data-watcher slot that holds the points.
     */
    public static final int POINT_WATCHER = 21;

    public ExtendedPlayer(EntityPlayer entity) {
        this.player = entity;
        // The slot must exist before any read or update, and it is added here with 0, so construct
        // only one instance per player.
        this.player.func_70096_w().func_75682_a(POINT_WATCHER, Integer.valueOf(0));
    }

    public static final void register(EntityPlayer player) {
        player.registerExtendedProperties(HS_PLAYER_POINTS, new ExtendedPlayer(player));
    }

    public static final ExtendedPlayer getExtendedPlayer(EntityPlayer player) {
        // Returns null when nothing was registered under this key for the player.
        return (ExtendedPlayer) player.getExtendedProperties(HS_PLAYER_POINTS);
    }

    public void saveNBTData(NBTTagCompound compound) {
        NBTTagCompound playerData = new NBTTagCompound();

        // The total is stored as "CurrentPoints" inside its own nested compound.
        playerData.func_74768_a("CurrentPoints", this.player.func_70096_w().func_75679_c(POINT_WATCHER));

        compound.func_74782_a(HS_PLAYER_POINTS, playerData);
    }

    public void loadNBTData(NBTTagCompound compound) {
        // An empty compound when the save has no points yet, which reads as 0.
        NBTTagCompound playerData = compound.func_74775_l(HS_PLAYER_POINTS);
        this.player.func_70096_w().func_75692_b(POINT_WATCHER, Integer.valueOf(playerData.func_74762_e("CurrentPoints")));
    }

    public void init(Entity entity, World world) {
    }

    public int getPlayerPoints() {
        return this.player.func_70096_w().func_75679_c(POINT_WATCHER);
    }

    public void setPlayerPoints(int points) {
        this.player.func_70096_w().func_75692_b(POINT_WATCHER, Integer.valueOf(points));
    }

    public void addPlayerPoints(int points) {
        // This is plain int addition, so a total past Integer.MAX_VALUE wraps around to a negative
        // number.
        int finalPoints = getPlayerPoints() + points;
        this.player.func_70096_w().func_75692_b(POINT_WATCHER, Integer.valueOf(finalPoints));
    }

    public void spendPlayerPoints(int points) {
        int currentPoints = this.player.func_70096_w().func_75679_c(POINT_WATCHER);
        // When the total is too small nothing changes: with 10 points, spending 15 leaves 10,
        // while spending 10 leaves 0.
        boolean hasEnough = points <= currentPoints;
        int finalPoints = getPlayerPoints() - points;
        if (hasEnough) {
            this.player.func_70096_w().func_75692_b(POINT_WATCHER, Integer.valueOf(finalPoints));
        }
    }

    public void copy(ExtendedPlayer extPlayer) {
        // Overwrites this player's total with the other instance's total rather than adding to it.
        this.player.func_70096_w().func_75692_b(POINT_WATCHER, Integer.valueOf(extPlayer.getPlayerPoints()));
    }
}

package net.modificationstation.stationapi.api.entity.player;

/** Stand-in for StationAPI's StationFlatteningPlayerInventory, which the mod's inventory mixin implements. */
public interface StationFlatteningPlayerInventory {
}

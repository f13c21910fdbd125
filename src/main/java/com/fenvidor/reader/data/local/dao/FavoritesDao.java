package com.fenvidor.reader.data.local.dao;

/**
 * Declares no methods; FavoritesDaoDefaults casts it to FavWordDaoImpl to do its work.
 */
public interface FavoritesDao {}

package com.fenvidor.reader.data.local.dao;

import com.fenvidor.reader.data.local.entity.FavWordFile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class FavoritesDaoDefaults {

    /**
     * Adds the file when no entry with its path exists, otherwise removes the existing entry.
     *
     * @param model The file model to add or remove.
     * @return {@code Unit.INSTANCE} once done.
     */
    public static Object insertIfNotExists(FavoritesDao favoritesDao, FavWordFile model, Continuation continuation) {
        String path = model.getPath();
        // The DAO must be a FavWordDaoImpl; any other FavoritesDao throws ClassCastException here.
        FavWordDaoImpl impl = (FavWordDaoImpl) favoritesDao;
        FavWordFile getSingleFileToUpdate = impl.getFileByPath(path);


        // Calling this twice with the same path adds and then removes the favorite.
        if (getSingleFileToUpdate == null) {
            impl.addFile(model);
        } else {
            impl.deleteByPath(model.getPath());
        }
        return Unit.INSTANCE;
    }
}

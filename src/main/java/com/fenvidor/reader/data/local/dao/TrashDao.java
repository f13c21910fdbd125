package com.fenvidor.reader.data.local.dao;

/**
 * Declares no methods; TrashRoomDao_Impl holds the database and adapters.
 */
public interface TrashDao {}

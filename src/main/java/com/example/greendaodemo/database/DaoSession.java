/*
 * Holds one DAO per entity class for a single session, all on the DaoMaster's shared Database. The
 * constructor clones each registered DaoConfig and gives the clone its own identity scope of the
 * requested type, then builds the DAOs on those clones and registers them by entity class so the
 * base session's generic calls can find them. Two sessions therefore share the database but never
 * each other's cached entity objects.
 */
package com.example.greendaodemo.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.quatadex.view.greendao.AddGoods;
import com.quatadex.view.greendao.AddSearchBean;
import com.quatadex.view.greendao.AddTrack;

/**
 * Session of the local database: holds one DAO per entity, each with its own DaoConfig and identity
 * scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig addGoodsDaoConfig;
    private final DaoConfig addSearchBeanDaoConfig;
    private final DaoConfig addTrackDaoConfig;

    private final AddGoodsDao addGoodsDao;
    private final AddSearchBeanDao addSearchBeanDao;
    private final AddTrackDao addTrackDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map belongs to the DaoMaster and is reused by every session, so the scope goes on a
        // clone; a DAO class missing from the map makes this line throw NullPointerException.
        addGoodsDaoConfig = daoConfigMap.get(AddGoodsDao.class).clone();
        addGoodsDaoConfig.initIdentityScope(type);

        addSearchBeanDaoConfig = daoConfigMap.get(AddSearchBeanDao.class).clone();
        addSearchBeanDaoConfig.initIdentityScope(type);

        addTrackDaoConfig = daoConfigMap.get(AddTrackDao.class).clone();
        addTrackDaoConfig.initIdentityScope(type);

        // The configs already carry their identity scopes when the DAOs are built from them, and
        // this session is passed as their owner.
        addGoodsDao = new AddGoodsDao(addGoodsDaoConfig, this);
        addSearchBeanDao = new AddSearchBeanDao(addSearchBeanDaoConfig, this);
        addTrackDao = new AddTrackDao(addTrackDaoConfig, this);

        // Maps each entity class to its DAO so the session's class-based operations reach the
        // right table.
        registerDao(AddGoods.class, addGoodsDao);
        registerDao(AddSearchBean.class, addSearchBeanDao);
        registerDao(AddTrack.class, addTrackDao);
    }

    public AddGoodsDao getAddGoodsDao() {
        return addGoodsDao;
    }

    public AddSearchBeanDao getAddSearchBeanDao() {
        return addSearchBeanDao;
    }

    public AddTrackDao getAddTrackDao() {
        return addTrackDao;
    }

}

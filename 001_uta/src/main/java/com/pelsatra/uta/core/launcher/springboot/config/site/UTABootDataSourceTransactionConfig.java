/*
 * Sets up transactions for MyBatis sites, active when the profile is allowed and the MyBatis flag
 * matches. It defines the application's transactionManager only if none exists;
 * site.txmanager.primary (default false) decides whether that bean is @Primary. Both factory
 * methods build a JpaTransactionManager from the EntityManagerFactory when JPA is on, and
 * otherwise a DataSourceTransactionManager. utaTxManager then gathers every
 * PlatformTransactionManager in the context into one composite. It needs transactionManager to
 * exist, and it is skipped on DevOn Boot Enterprise sites.
 */
package com.pelsatra.uta.core.launcher.springboot.config.site;

import com.pelsatra.uta.core.transaction.CompositeDataSourceTransactionManager;

import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@Configuration
@EnableWebMvc
@ConditionalOnExpression("#{ '${site.devontester.enabled.profile}'.contains('${spring.profiles.active:}') && ${${site.mybatis.property}:true} == ${site.mybatis.property.value}}")
public class UTABootDataSourceTransactionConfig {

    private Logger logger = LoggerFactory.getLogger(UTABootDataSourceTransactionConfig.class);

    public UTABootDataSourceTransactionConfig() {
        logger.info("UTABootDataSourceTransactionConfig init");
    }

    /**
     * Uses the same two-step lookup as the conditions: the key named by site.jpa.property is read
     * (true if unset) and compared with site.jpa.property.value. This choice decides which kind of
     * manager the factory methods build.
     */
    @Value("#{ ${${site.jpa.property}:true} == ${site.jpa.property.value}}")
    boolean isJpaEnabled;

    /**
     * The class condition uses this same expression, so this flag is true whenever the class is
     * active. It is only logged.
     */
    @Value("#{ ${${site.mybatis.property}:true} == ${site.mybatis.property.value}}")
    boolean isMybatisEnabled;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * This method and getDefaultTxManagerAsPrimary exclude each other through
     * site.txmanager.primary. Both are skipped when the application already defines a bean named
     * transactionManager.
     */
    @Bean(name = "transactionManager")
    @ConditionalOnMissingBean(name="transactionManager")
    @ConditionalOnExpression("${site.txmanager.primary:false} == false")
    public PlatformTransactionManager getDefaultTxManager() {

        logger.info("getDefaultTxManager - jpa mode : {}", isJpaEnabled);
        logger.info("getDefaultTxManager - mybatis mode : {}", isMybatisEnabled);

        if(isJpaEnabled) {
            EntityManagerFactory entityManagerFactory = null;
            // If no EntityManagerFactory can be fetched, the stack trace is printed and null is
            // returned instead of throwing. UTABootJPATransactionConfig rethrows in the same case.
            try {
                entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
            } catch (BeansException e) {
                e.printStackTrace();
                return null;
            }

            return new JpaTransactionManager(entityManagerFactory);
        } else {
            // This lookup is not wrapped in a try, so a missing or ambiguous DataSource raises a
            // BeansException out of the factory method.
            DataSource dataSource = applicationContext.getBean(DataSource.class);

            if (null != dataSource && !isJpaEnabled) {
                return new DataSourceTransactionManager(dataSource);
            }

            return null;
        }
    }

    @Primary
    @Bean(name = "transactionManager")
    @ConditionalOnMissingBean(name="transactionManager")
    @ConditionalOnExpression("${site.txmanager.primary:false} == true")
    public PlatformTransactionManager getDefaultTxManagerAsPrimary() {

        logger.info("getDefaultTxManagerAsPrimary - jpa mode : {}", isJpaEnabled);
        logger.info("getDefaultTxManagerAsPrimary - mybatis mode : {}", isMybatisEnabled);

        if(isJpaEnabled) {
            EntityManagerFactory entityManagerFactory = null;
            try {
                entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
            } catch (BeansException e) {
                e.printStackTrace();
                return null;
            }

            return new JpaTransactionManager(entityManagerFactory);
        } else {
            DataSource dataSource = applicationContext.getBean(DataSource.class);

            if (null != dataSource && !isJpaEnabled) {
                return new DataSourceTransactionManager(dataSource);
            }

            return null;
        }
    }

    /**
     * Wraps every PlatformTransactionManager in the context, including the application's own, in
     * one composite. Skipped when transactionManager is absent, and on a DevOn Boot Enterprise
     * site, where UTADevOnBootEntDataSourceTransactionConfig defines utaTxManager.
     */
    @Bean(value = "utaTxManager")
    @ConditionalOnBean(name="transactionManager")
    @ConditionalOnExpression("#{ ${${site.devonbootent.property}:true} != ${site.devonbootent.property.value} }")
    public CompositeDataSourceTransactionManager getUtaTxManager() {
        CompositeDataSourceTransactionManager bean = new CompositeDataSourceTransactionManager();
        // The map is keyed by bean name. It includes transactionManager and any other transaction
        // managers the application defines.
        Map<String, PlatformTransactionManager> txManagers = applicationContext.getBeansOfType(PlatformTransactionManager.class);

        // ConditionalOnBean already requires transactionManager, so this is a fallback. The
        // manager returned by the call is ignored; only what the second lookup finds is used.
        if(txManagers.size() == 0) { //default txManager 가 없는 경우 생성 시도
            getDefaultTxManager();
            txManagers = applicationContext.getBeansOfType(PlatformTransactionManager.class);
        }

        // The array is sized to the map and filled in the map's iteration order. For example,
        // transactionManager plus one other manager gives a two-element array in that order.
        PlatformTransactionManager[] tranManagers = new PlatformTransactionManager[txManagers.size()];

        int i = 0;
        for (Map.Entry<String, PlatformTransactionManager> elem : txManagers.entrySet()) {
            tranManagers[i] = elem.getValue();
            i++;
        }

        bean.setTransactionManagers(tranManagers);

        return bean;
    }


}

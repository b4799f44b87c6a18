// Small replacement for MVPArms (com.jess.arms) written for this project.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}

/*
 * Process-wide view-model factory that BaseMvvmFragment hands to ViewModelProvider. Classes
 * assignable to AndroidViewModel are created by reflection through their public no-argument
 * constructor, and each reflection failure is wrapped in a RuntimeException that names the class.
 * All other classes use NewInstanceFactory's default creation.
 */
package app.base;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static ViewModelFactory sInstance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static ViewModelFactory getInstance() {
        if (sInstance == null) {
            sInstance = new ViewModelFactory();
        }
        return sInstance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            // &#x4f7f;&#x7528;&#x4f20;&#x5165;&#x7684;Class&#x5bf9;&#x8c61;&#x7684;&#x5bf9;&#x5e94;&#x7684;&#x6784;&#x9020;&#x51fd;&#x6570;&#x4e32;&#x521b;&#x5efa;ViewModel&#x5bf9;&#x8c61;
            try {
                // getConstructor finds only a public constructor with no parameters;
                // InvocationTargetException wraps an exception thrown inside that constructor.
                return modelClass.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        //&#x91c7;&#x7528;&#x9ed8;&#x8ba4;&#x7684;&#x521b;&#x5efa;ViewModel&#x5bf9;&#x8c61;&#x7684;&#x65b9;&#x5f0f;
        return super.create(modelClass);
    }
}

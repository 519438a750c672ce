/*
 * Part of the document storage stand-in (stubs/host/documents/LocalDocumentsProvider): Robolectric's
 * ContentResolver hands a query to a provider's five-argument query, which DocumentsProvider refuses;
 * here it takes the Bundle form that the system's ContentResolver uses. Registered for every test in
 * robolectric.properties.
 */
package host.documents;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(DocumentsProvider.class)
public class ShadowDocumentsProvider {
    /**
     * Robolectric fills this with the provider that the shadow stands behind, so the call below
     * runs the real DocumentsProvider code.
     */
    @RealObject
    private DocumentsProvider realProvider;

    @Implementation
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, selectionArgs and sortOrder are dropped, with a null Bundle and no
        // cancellation signal.
        return realProvider.query(uri, projection, (Bundle) null, null);
    }
}

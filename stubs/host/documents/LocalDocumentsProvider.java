/*
 * Stand-in for the system's document storage provider, the host program behind the folder and file
 * pickers (see README, "Stand-ins in stubs/"): a small DocumentsProvider over one local folder. The
 * folder is the root "primary"; "primary:Backups" is its folder Backups, "primary:Backups/f" a file in
 * it. It answers tree and document URIs through DocumentsProvider's own URI handling: it lists,
 * creates, reads and writes files. Tests and the start example register it with Robolectric under
 * AUTHORITY with providerInfo(), and answer the app's picker intents with
 * DocumentsContract.buildTreeDocumentUri or buildDocumentUri.
 */
package host.documents;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class LocalDocumentsProvider extends DocumentsProvider {
    public static final String AUTHORITY = "host.documents";
    private static final String ROOT_ID = "primary";
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};
    private final File root;

    public LocalDocumentsProvider(File root) {
        this.root = root;
    }

    /** The provider entry a DocumentsProvider must have: exported, granting URIs, behind MANAGE_DOCUMENTS. */
    public static ProviderInfo providerInfo() {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        return info;
    }

    @Override
    public boolean onCreate() {
        return root.isDirectory() || root.mkdirs();
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_FLAGS});
        cursor.newRow().add(Root.COLUMN_ROOT_ID, ROOT_ID).add(Root.COLUMN_DOCUMENT_ID, ROOT_ID)
                .add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE | Root.FLAG_SUPPORTS_IS_CHILD);
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        addRow(cursor, documentId, fileOf(documentId));
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        File[] children = fileOf(parentDocumentId).listFiles();
        for (File child : children != null ? children : new File[0]) {
            addRow(cursor, childId(parentDocumentId, child.getName()), child);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        File file = new File(fileOf(parentDocumentId), displayName);
        try {
            // An existing name fails here with FileNotFoundException, whereas the system's
            // external storage provider creates the document under a unique variant of the name.
            if (Document.MIME_TYPE_DIR.equals(mimeType) ? !file.mkdir() : !file.createNewFile()) {
                throw new FileNotFoundException("exists: " + file);
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return childId(parentDocumentId, displayName);
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return documentId.startsWith(childId(parentDocumentId, ""));
    }

    private static String childId(String parentDocumentId, String name) {
        return parentDocumentId + (parentDocumentId.equals(ROOT_ID) ? ":" : "/") + name;
    }

    private File fileOf(String documentId) throws FileNotFoundException {
        File file = documentId.equals(ROOT_ID) ? root : new File(root, documentId.substring(ROOT_ID.length() + 1));
        if (!file.exists()) {
            throw new FileNotFoundException(documentId);
        }
        return file;
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        // Every file reports application/octet-stream and only FLAG_SUPPORTS_WRITE, whereas the
        // system's external storage provider takes the MIME type from the file name and also
        // grants delete and rename.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
                .add(Document.COLUMN_FLAGS, file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE)
                .add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }
}
